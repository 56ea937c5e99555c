/*
 * Opens and closes the soft keyboard through InputMethodManager. hide picks a view of the
 * activity's window for hideSoftInput.
 */
package com.dorderia.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view or for an activity's focused view.
 */
public final class SoftKeyboardUtils {

    private SoftKeyboardUtils() {
    }

    public static void showSoftInput(Context context, View view) {
        // The view must hold focus for the keyboard to attach to it, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works by window token, so any view attached to the window will do. A detached
        // view has no token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hide(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window's token.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(activity, view);
    }
}
