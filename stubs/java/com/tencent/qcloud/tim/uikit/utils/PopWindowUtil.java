/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): shows a view in a focusable pop-up
 * window at a point given relative to another view; tapping outside closes it.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {

    /** x and y are measured from the top-left corner of parent. */
    public static PopupWindow popupWindow(View content, View parent, int x, int y) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        window.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
        return window;
    }
}
