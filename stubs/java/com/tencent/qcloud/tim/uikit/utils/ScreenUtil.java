/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): screen measures; the status bar height
 * is the system's own dimension.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

public class ScreenUtil {

    /** In pixels; 0 when the system does not define it. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
