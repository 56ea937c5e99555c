/*
 * Shows a toast from any thread. Text or a string resource is resolved first, then the toast is
 * posted to the main looper with the application context.
 */
package com.dorderia.frame.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows a toast from any thread; an empty text shows nothing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShort(@StringRes int resId) {
        // The resource is resolved on the calling thread, before the post.
        show(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int resId) {
        show(Utils.getApp().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // Null also shows nothing, because TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Always posted, even from the main thread, so the toast appears after the current work
        // finishes.
        MAIN.post(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
