/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): one conversation of the signed-in
 * account as kept on this device (see LocalIM): its id, title, whether it is a group chat (and the
 * group's type) and whether it is pinned.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {

    private final String id;
    private final String title;
    private final boolean group;
    private final String groupType;
    private boolean top;

    public ConversationInfo(String id, String title, boolean group, String groupType) {
        this.id = id;
        this.title = title;
        this.group = group;
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Unsent text of the conversation. The stand-in keeps no drafts (what is typed and not sent
     * stays in the chat screen): null.
     */
    public String getDraft() {
        return null;
    }
}
