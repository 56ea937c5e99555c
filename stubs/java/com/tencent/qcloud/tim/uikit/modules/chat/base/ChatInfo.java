/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): what a chat screen is opened with,
 * passed in an Intent: chat type (1 one-to-one, 2 group), group type, id, name and draft text.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private int type;
    private String groupType;
    private String id;
    private String chatName;
    private String draft;

    public int getType() {
        return type;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public String getChatName() {
        return chatName;
    }

    public String getDraft() {
        return draft;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
