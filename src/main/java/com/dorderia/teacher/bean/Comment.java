/*
 * One comment on a moment, read-only once parsed. It holds ids, the commenter's CreatorInfo, the
 * text and whom it answers.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class Comment implements Serializable {

    private String momentCommentId;
    private String momentId;
    /**
     * An int flag, 0 when the input leaves it out, so callers compare its value rather than test a
     * boolean.
     */
    private int isMy;
    private CreatorInfo createrInfo;
    private String comment;
    // The name of the commenter answered; empty for a comment on the moment itself.
    private String replyNickName;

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

    public String getComment() {
        return comment;
    }

    public String getReplyNickName() {
        return replyNickName;
    }
}
