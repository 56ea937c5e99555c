/*
 * Stand-in for Tencent's XG push SDK (see XGPushConfig). Registering gives this device a token and
 * tells the app's push receiver (XGPushBaseReceiver); accounts bound to it are kept beside it.
 * Nothing is sent off the device.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;

public class XGPushManager {

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    public static void registerPush(Context context) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        if (!prefs.contains("token")) {
            prefs.edit().putString("token", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        XGPushBaseReceiver.send(context, new Intent()
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, prefs.getString("token", null)));
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            callback.onFail(accounts, -1, "push not registered");
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (AccountInfo info : accounts) {
            editor.putString("account." + info.accountType, info.account);
        }
        editor.apply();
        // The callback runs at once on the caller's thread, whereas the SDK answers only after
        // contacting its server.
        callback.onSuccess(token, 0);
    }
}
