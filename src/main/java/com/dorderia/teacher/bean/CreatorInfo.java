/*
 * Author display data, a nickname and an avatar URL, shared by comments and notifications.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class CreatorInfo implements Serializable {

    private String nickName;
    private String imageURL;

    public String getNickName() {
        return nickName;
    }

    public String getImageURL() {
        return imageURL;
    }
}
