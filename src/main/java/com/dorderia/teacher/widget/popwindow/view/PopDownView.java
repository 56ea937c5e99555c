/*
 * Subclass of PopAlertView that adds nothing beyond forwarding the XML-inflation constructor.
 */
package com.dorderia.teacher.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

public class PopDownView extends PopAlertView {
    public PopDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
