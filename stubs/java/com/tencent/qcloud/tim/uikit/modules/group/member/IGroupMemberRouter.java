/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): where the group views send the user
 * to list, add or remove a group's members; the app supplies the screens.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public interface IGroupMemberRouter {

    void forwardListMember(GroupInfo group);

    void forwardAddMember(GroupInfo group);

    void forwardDeleteMember(GroupInfo group);
}
