/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): TUIKit's log, written to logcat.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
