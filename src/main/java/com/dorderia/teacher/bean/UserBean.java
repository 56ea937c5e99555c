/*
 * Account data for one user. The caller sets the login inputs: user name, password and account
 * type. The access token, language, ids, names and head URL have only getters, so they are filled
 * in by something outside these methods.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String userName;
    /**
     * This class has no getter for the password, so none of its methods reads it back.
     */
    private String password;
    /**
     * This is a primitive int, so it is 0 until setAccountType is called.
     */
    private int accountType;

    private String accessToken;
    private String lang;
    private String userId;
    private String loginName;
    /**
     * nickName and nick are separate fields, each with its own getter, and neither is derived from
     * the other.
     */
    private String nickName;
    private String nick;
    private String firstName;
    private String lastName;
    private String headURL;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getLang() {
        return lang;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNick() {
        return nick;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getHeadURL() {
        return headURL;
    }
}
