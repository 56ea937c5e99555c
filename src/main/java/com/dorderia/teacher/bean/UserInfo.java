/*
 * Holds an IM user id and signature in one lazily created shared instance. The setters store the
 * credentials, and isAutoLogin reports the login flag.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * There is one instance per process, so every caller that uses getInstance reads and writes
     * the same credentials.
     */
    private static UserInfo sUserInfo;

    private String userId;
    private String userSig;
    /** Nothing in the app turns it off: the stored IM credentials are always used to sign in. */
    private boolean autoLogin = true;

    /**
     * Because the method is synchronized, the null check and the creation run as one step, so
     * concurrent first calls get the same instance.
     */
    public static synchronized UserInfo getInstance() {
        if (sUserInfo == null) {
            sUserInfo = new UserInfo();
        }
        return sUserInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }
}
