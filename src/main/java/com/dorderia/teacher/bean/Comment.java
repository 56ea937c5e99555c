package com.dorderia.teacher.bean;

import java.io.Serializable;

public class Comment implements Serializable {

    private String momentCommentId;
    private String momentId;
    private int isMy;
    private CreatorInfo createrInfo;

    public String getMomentCommentId() {
        return momentCommentId;
    }

    public String getMomentId() {
        return momentId;
    }

    public int getIsMy() {
        return isMy;
    }

    public CreatorInfo getCreaterInfo() {
        return createrInfo;
    }
}
