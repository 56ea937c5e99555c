/*
 * Carries the data for creating or editing a moment: the moment, class and creator ids, the moment
 * type, picture and video URLs, caption, share and draft flags, chosen children, tag ids, personal
 * notes and skill ratings. Strings start as "" and lists as empty ArrayLists, so a field that was
 * never set reads as an empty value rather than null. Being Serializable, the whole object can be
 * written out with Java serialization. Setters keep the list they are given by reference, and
 * getters return that same list, so changes made through either side show up in this object.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddMomentParam implements Serializable {
    private String momentId = ""; // 时刻ID
    private String classId = ""; // 班级ID
    private String masterId = ""; // 老师ID
    private String momentType = ""; // 时刻类型
    private ArrayList<String> pictureURLs = new ArrayList<>(); // 图片地址
    private String videoURL = ""; // 视频地址
    private String videoThumbnailURL = "";// 视频缩略图
    /**
     * Stored as a primitive int but exposed as Integer: the getter boxes it, and passing null to
     * setIsShare throws NullPointerException on unboxing; isDraft below behaves the same.
     */
    private int isShare; // 是否分享
    private int isDraft; // 是否存草稿
    private String momentCaption = ""; // 文本内容
    private ArrayList<String> childIds = new ArrayList<>(); //孩子id
    /**
     * isMy and publishedTime are public and can be written directly; publishedTime has no getter
     * or setter.
     */
    public int isMy;
    public String publishedTime = "";
    private ArrayList<String> tagIds = new ArrayList<>();
    private ArrayList<NoteBean> personalNoteList = new ArrayList<>();
    private ArrayList<MomentSkillRating> momentSkillRatings = new ArrayList<>();

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    /**
     * Returns the live list, so adding to it changes this object's content.
     */
    public ArrayList<String> getPictureURLs() {
        return pictureURLs;
    }

    /**
     * A null argument replaces the empty default, and later reads then return null.
     */
    public void setPictureURLs(ArrayList<String> pictureURLs) {
        this.pictureURLs = pictureURLs;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoThumbnailURL() {
        return videoThumbnailURL;
    }

    public void setVideoThumbnailURL(String videoThumbnailURL) {
        this.videoThumbnailURL = videoThumbnailURL;
    }

    public Integer getIsShare() {
        return isShare;
    }

    public void setIsShare(Integer isShare) {
        this.isShare = isShare;
    }

    public Integer getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public String getMomentCaption() {
        return momentCaption;
    }

    public void setMomentCaption(String momentCaption) {
        this.momentCaption = momentCaption;
    }

    public ArrayList<String> getChildIds() {
        return childIds;
    }

    public void setChildIds(ArrayList<String> childIds) {
        this.childIds = childIds;
    }

    public int getIsMy() {
        return isMy;
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

    public ArrayList<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
    }

    public ArrayList<NoteBean> getPersonalNoteList() {
        return personalNoteList;
    }

    public void setPersonalNoteList(ArrayList<NoteBean> personalNoteList) {
        this.personalNoteList = personalNoteList;
    }

    public ArrayList<MomentSkillRating> getMomentSkillRatings() {
        return momentSkillRatings;
    }

    public void setMomentSkillRatings(ArrayList<MomentSkillRating> momentSkillRatings) {
        this.momentSkillRatings = momentSkillRatings;
    }
}
