/*
 * Checks connectivity on the calling thread and hands the answer to a consumer on the main thread.
 */
package com.dorderia.frame.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Network availability as the device's connectivity reports it, answered on the main thread.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static void isAvailableAsync(Utils.Consumer<Boolean> consumer) {
        // The check runs right away on the calling thread. Only the answer is delivered later.
        boolean available = isConnected();
        // The answer is always posted, even from the main thread, so the consumer never runs
        // before this method returns.
        new Handler(Looper.getMainLooper()).post(() -> consumer.accept(available));
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
