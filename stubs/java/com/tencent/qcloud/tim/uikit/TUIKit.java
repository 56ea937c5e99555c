/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): TUIKit's sign-in entry points. There is
 * no IM service here, so signing in makes the given user the signed-in account of this process
 * (see LocalIM) and signing out clears it; the answers come back on the main thread afterwards.
 */
package com.tencent.qcloud.tim.uikit;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    /**
     * Both the user id and its signature are required; any user with a signature may sign in, as
     * there is no service here to check the signature against. Signing in as another user switches
     * accounts.
     */
    public static void login(final String userId, final String userSig, final IUIKitCallBack callback) {
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
                    if (callback != null) {
                        callback.onError(MODULE, LocalIM.ERR_INVALID_PARAMETERS, "userId and userSig are required");
                    }
                    return;
                }
                LocalIM.signIn(userId);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /** Always succeeds: afterwards nobody is signed in, whether or not somebody was. */
    public static void logout(final IUIKitCallBack callback) {
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                LocalIM.signOut();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }
}
