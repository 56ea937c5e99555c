/*
 * Stand-in for Tencent's XG push SDK (see XGPushConfig): the outcome of XGPushManager.registerPush,
 * as the push receiver (XGPushBaseReceiver) gets it.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    /** The device token the registration gave (null if it failed). */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{token=" + token + "}";
    }
}
