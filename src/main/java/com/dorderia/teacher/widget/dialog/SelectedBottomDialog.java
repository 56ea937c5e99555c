/*
 * The constructor drops the title bar. onStart restyles the window every time the dialog starts: a
 * transparent background so the content's own shape shows, bottom gravity, full width and wrapped
 * height.
 */
package com.dorderia.teacher.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog without a title that sits at the bottom of the screen across its full width.
 */
public class SelectedBottomDialog extends Dialog {

    public SelectedBottomDialog(Context context) {
        super(context);
        // Called in the constructor so that it comes before any setContentView by the caller,
        // which the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, so layout changes made to the window while the dialog was hidden
        // are reset.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
