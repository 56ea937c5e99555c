/*
 * A read-only reminder row holding ids, text, a moment excerpt, a picture, a time and the author.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * One moment reminder: who did what on which moment; isRead is 1 once read.
 */
public class MomentNotifyItem implements Serializable {

    private String id;
    private String momentId;
    private String message;
    private String momentContent;
    /**
     * Starts as an empty string, so it becomes null only if the input sets it so; the other
     * strings stay null when absent.
     */
    private String picUrl = "";
    private String createTime;
    private int isRead;
    private CreatorInfo createInfo;

    public String getId() {
        return id;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getMessage() {
        return message;
    }

    public String getMomentContent() {
        return momentContent;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Despite the is- prefix it returns an int, so callers compare the value rather than use it as
     * a condition.
     */
    public int isRead() {
        return isRead;
    }

    public CreatorInfo getCreateInfo() {
        return createInfo;
    }
}
