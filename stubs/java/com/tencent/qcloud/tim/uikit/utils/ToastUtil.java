/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): shows a message in an Android Toast,
 * posted to the main thread so it may be called from any thread. Empty messages show nothing.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.LocalIM;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                Context context = LocalIM.app();
                if (context != null) {
                    Toast.makeText(context, message, duration).show();
                }
            }
        });
    }
}
