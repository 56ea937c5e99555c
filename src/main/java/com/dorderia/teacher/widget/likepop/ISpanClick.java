/*
 * Callback that receives the integer position of a clicked span.
 */
package com.dorderia.teacher.widget.likepop;

public interface ISpanClick {
    void onClick(int position);
}
