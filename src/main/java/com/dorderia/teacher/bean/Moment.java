/*
 * Holds one moment's content (type, picture and video URLs, caption, creator, class, children,
 * tags, notes, skills and ratings, likes and comments) together with local upload state such as
 * compress, publish, retry, progress and failure flags. As a MultiItemEntity it supplies a list
 * view type: getItemType turns the type string into a code and, for text moments, looks at the
 * attached media. getPrivateNote joins the personal notes into one multi-line string. The
 * injectable no-arg constructor lets the injection framework build instances, and Serializable
 * lets a whole moment be written out with Java serialization.
 */
package com.dorderia.teacher.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorderia.frame.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 时刻实体类
 */
public class Moment implements MultiItemEntity, Serializable {
    /**
     * Defaults to "0", which matches none of "photo", "video" or "text", so getItemType returns 1
     * until a real type is set; it must not be null, because getItemType calls equals on it.
     */
    private String momentType = "0";// 时刻类型 photo or video or text
    private ArrayList<String> pictureUrls = new ArrayList<>();//图片地址
    /**
     * Starts as null; getVideoUrl turns that into "", while getItemType checks the field itself
     * for null and length.
     */
    private String videoUrl;//视频地址
    private String videoThumbnailUrl;//视频缩略图
    private String publishedTime;// 时刻时间
    private CreatorInfo createInfo;//创建者信息
    private String classId;//班级id
    private String masterId;//创建者的id
    private String momentId;//时刻id

    private String frameworkId;//框架id
    private int isMy;//是否为自己的时刻
    private int accType;//访问者权限标识
    private int isShare;//是否共享
    /**
     * A boolean here, while AddMomentParam keeps its draft flag as an int.
     */
    private boolean isDraft; // 是否存草稿
    private String momentCaption; // 文本内容
    private boolean enableEdit;   //是否允许编辑
    /**
     * Holds full child records, whereas childIds further down holds only ids; nothing in this
     * class keeps the two lists in step.
     */
    private ArrayList<ChildInfoBean> childList = new ArrayList<>();//时刻相关的孩子列表(包含头像信息)
    private ArrayList<TagBean> tagList = new ArrayList<>();//时刻标签列表
    private ArrayList<NoteBean> personalNoteList = new ArrayList<>();//个人笔记列表
    //用户可以选择相关的技能列表(包含领域信息)
    private ArrayList<SkillBean> skillList = new ArrayList<>();
    private ArrayList<MomentSkillRating> skillRatingList = new ArrayList<>();//用户选择已选择的技能节点信息
    private int isMyLike;//是否点过赞
    private List<Like> momentLikeList = new ArrayList<>();//时刻的点赞信息
    private List<Comment> momentCommentList = new ArrayList<>();//时刻的评论信息
    private ArrayList<String> tagIds = new ArrayList<>();//标签id列表
    private boolean isUploadFailure = false;//是否上传失败
    private HashMap<String, String> images = new HashMap<>();//选择的图片列表

    //选中的孩子
    private ArrayList<String> childIds = new ArrayList<>();
    private String id;// 时刻ID
    private String templateId;// 模板ID

    /**
     * A single String, not a list, even though it is described as the chosen local media.
     */
    private String localMedias;//选择的图片列表（本地地址）

    /**
     * 是否需要上传
     */
    private boolean needUpload = true;

    /**
     * Starts at zero and changes only through setRetryCount; nothing in this class increments it
     * or enforces a limit.
     */
    private int retryCount = 0;

    /**
     * 总的图片数量以及视频数量
     */
    private int attachmentCount = 0;

    /**
     * The upload and translation flags in this class are independent fields, and no method here
     * sets one from another.
     */
    private boolean translated = false;
    /**
     * 是否正在转码视频
     */
    private boolean compressing = false;
    /**
     * 是否正在上传
     */
    private boolean publicing = false;
    /**
     * 是否上传成功
     */
    private boolean publiced = false;
    /**
     * 翻译
     */
    private String translation;

    /**
     * Count of attachments already uploaded, for reading against attachmentCount.
     */
    private int uploadedAttachmentNum;

    /**
     * Kept as preformatted text, not as a number, as is videoProgress.
     */
    private String uploadProgress;

    public HashMap<String, String> getImages() {
        return images;
    }

    public void setImages(HashMap<String, String> images) {
        this.images = images;
    }

    public void setPubliced(boolean publiced) {
        this.publiced = publiced;
    }

    public void setPublicing(boolean publicing) {
        this.publicing = publicing;
    }

    public boolean isPubliced() {
        return publiced;
    }

    public boolean isPublicing() {
        return publicing;
    }


    public boolean isTranslated() {
        return translated;
    }

    public void setTranslated(boolean translated) {
        this.translated = translated;
    }

    public void setCompressing(boolean compressing) {
        this.compressing = compressing;
    }

    public boolean isCompressing() {
        return compressing;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTranslation() {
        return translation;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;

    private String failedError;

    /**
     * Maps a null error to "", so callers can display the result without a null check.
     */
    public String getFailedError() {
        return failedError == null ? "" : failedError;
    }

    public void setFailedError(String failedError) {
        this.failedError = failedError;
    }

    public int getUploadedAttachmentNum() {
        return uploadedAttachmentNum;
    }

    public String getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadedAttachmentNum(int uploadedAttachmentNum) {
        this.uploadedAttachmentNum = uploadedAttachmentNum;
    }

    public void setUploadProgress(String uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getFrameworkId() {
        return frameworkId;
    }

    public void setFrameworkId(String frameworkId) {
        this.frameworkId = frameworkId;
    }

    public int getIsMy() {
        return isMy;
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }


    @Inject
    public Moment() {
    }

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    /**
     * Returns "" instead of null when no caption was set.
     */
    public String getMomentCaption() {
        return momentCaption == null ? "" : momentCaption;
    }

    /**
     * Gives "" when the note list is null or empty; otherwise each note becomes "nick: text" with
     * ",," between entries, the trailing ",," is cut off at its last position, and the remaining
     * ",," become newlines. Example: notes (Ann, "good") and (no nick, "ok") build "Ann: good,,:
     * ok,," and return "Ann: good\n: ok".
     */
    public String getPrivateNote() {
        List<NoteBean> personalNoteList = getPersonalNoteList();
        StringBuilder allContent = new StringBuilder();
        String content = "";
        if (personalNoteList != null && personalNoteList.size() > 0) {
            for (NoteBean noteBean : personalNoteList) {
                String firstName = noteBean.getFirstName();
                String lastName = noteBean.getLastName();
                String notes = noteBean.getNotes();
                SPUtils.getInstance().getString("lang");
                String nameStr = noteBean.getNick();
                // An empty or null nick becomes "", so that entry still starts with ": ".
                if (TextUtils.isEmpty(nameStr)) {
                    nameStr = "";
                }
                nameStr = nameStr + ": " + notes;
                // Any ",," inside a note's own text is also turned into a line break by the
                // replace below.
                allContent.append(nameStr).append(",,");
            }
            // The builder holds at least one ",," whenever it is not empty, so lastIndexOf never
            // returns -1 on this path.
            if (!TextUtils.isEmpty(allContent.toString())) {
                content = allContent.toString().substring(0, allContent.toString().lastIndexOf(",,")).replace(",,", "\n");
            }
        }
        return content;
    }

    public void setMomentCaption(String momentCaption) {
        this.momentCaption = momentCaption;
    }

    public boolean isEnableEdit() {
        return enableEdit;
    }

    public void setEnableEdit(boolean enableEdit) {
        this.enableEdit = enableEdit;
    }

    public ArrayList<String> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(ArrayList<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    /**
     * Returns "" instead of null when no video URL is set.
     */
    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public CreatorInfo getCreateInfo() {
        return createInfo;
    }

    public void setCreateInfo(CreatorInfo createInfo) {
        this.createInfo = createInfo;
    }

    public ArrayList<ChildInfoBean> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<ChildInfoBean> childList) {
        this.childList = childList;
    }

    public ArrayList<TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagBean> tagList) {
        this.tagList = tagList;
    }

    public ArrayList<NoteBean> getPersonalNoteList() {
        return personalNoteList;
    }

    public void setPersonalNoteList(ArrayList<NoteBean> personalNoteList) {
        this.personalNoteList = personalNoteList;
    }

    public ArrayList<SkillBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(ArrayList<SkillBean> skillList) {
        this.skillList = skillList;
    }

    public ArrayList<MomentSkillRating> getSkillRatingList() {
        return skillRatingList;
    }

    public void setSkillRatingList(ArrayList<MomentSkillRating> skillRatingList) {
        this.skillRatingList = skillRatingList;
    }

    public int getIsMyLike() {
        return isMyLike;
    }

    public void setIsMyLike(int isMyLike) {
        this.isMyLike = isMyLike;
    }

    public List<Like> getMomentLikeList() {
        return momentLikeList;
    }

    public void setMomentLikeList(List<Like> momentLikeList) {
        this.momentLikeList = momentLikeList;
    }

    public List<Comment> getMomentCommentList() {
        return momentCommentList;
    }

    public void setMomentCommentList(List<Comment> momentCommentList) {
        this.momentCommentList = momentCommentList;
    }

    public ArrayList<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
    }

    public String getLocalMedias() {
        return localMedias;
    }

    public void setLocalMedias(String localMedias) {
        this.localMedias = localMedias;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isUploadFailure() {
        return isUploadFailure;
    }

    public void setUploadFailure(boolean uploadFailure) {
        isUploadFailure = uploadFailure;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(String videoProgress) {
        this.videoProgress = videoProgress;
    }

    /**
     * Byte counts set only through their setters; nothing in this class checks currentSize against
     * totalSize.
     */
    private long currentSize;
    private long totalSize;
    /**
     * 视频上传进度
     */
    private String videoProgress;

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    /**
     * A separate flag from publicing, publiced and isUploadFailure, and no code here links them.
     */
    private boolean upload;

    public ArrayList<String> getChildIds() {
        return childIds;
    }

    public void setChildIds(ArrayList<String> childIds) {
        this.childIds = childIds;
    }

    // 2 = photo item, 3 = video item, 1 = text item
    @Override
    public int getItemType() {
        if (momentType.equals("photo")) {
            return 2;
        } else if (momentType.equals("video")) {
            return 3;
        } else if (momentType.equals("text")) {
            // Pictures are checked before video, so a text moment that has both is shown as a
            // photo item.
            if (pictureUrls != null && pictureUrls.size() > 0) {
                return 2;
            } else if (videoUrl != null && videoUrl.length() > 0) {
                return 3;
            } else {
                return 1;
            }
        }
        // Any other type string, including the default "0", falls back to 1.
        return 1;
    }
}
