/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): told when a member leaves the member
 * list a GroupMemberManagerAdapter shows.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

public interface IGroupMemberChangedCallback {

    void onMemberRemoved(GroupMemberInfo memberInfo);
}
