package com.dorderia.teacher.widget.listener;

/**
 * Choices of the translate/copy popup of a moment; each gets the position of the moment in its list.
 */
public interface OnTranslateOrCopyClickListener {
    void onTranslateClick(int position);

    void onCopyClick(int position);
}
