/*
 * Stand-in for Tencent's XG push SDK (com.tencent.android.tpush), which no registry serves and whose
 * push service can't be reached here: only the members the app calls, keeping the device's push
 * settings in the app's own SharedPreferences.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        // Only saved here; in the SDK this setting governs whether push may wake other apps.
        prefs(context).edit().putBoolean("pullUpOtherApp", enable).apply();
    }

    /**
     * The token of the phone maker's own push channel, through which pushes would reach the app
     * while it is not running. This device has no such channel, so it is empty.
     */
    public static String getOtherPushToken(Context context) {
        return "";
    }
}
