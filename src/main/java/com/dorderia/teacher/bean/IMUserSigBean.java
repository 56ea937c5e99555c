/*
 * Read-only sign-in data, filled only by deserialization: an SDK app id, a user identifier and its
 * signature.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class IMUserSigBean implements Serializable {

    private int sdkAppID;
    private String userSign;
    private String identifier;

    public int getSdkAppID() {
        return sdkAppID;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getIdentifier() {
        return identifier;
    }
}
