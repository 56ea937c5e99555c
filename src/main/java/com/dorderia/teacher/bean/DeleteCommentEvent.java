/*
 * Event that names a comment id and a delete type; both are public fields set by the constructor
 * and can still be changed.
 */
package com.dorderia.teacher.bean;

public class DeleteCommentEvent {

    public DeleteCommentEvent(String commentId, String deleteType) {
        this.commentId = commentId;
        this.deleteType = deleteType;
    }
    public String commentId;
    public String deleteType;
}
