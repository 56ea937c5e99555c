/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): one member of a group, by user id.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.io.Serializable;
import java.util.List;

public class GroupMemberInfo implements Serializable {

    private final String account;

    public GroupMemberInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    static boolean contains(List<GroupMemberInfo> members, String account) {
        for (GroupMemberInfo member : members) {
            if (member.getAccount().equals(account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a change to the device's copy of a group, gives a screen's own copy (a deserialized
     * one, when the arguments were saved) the same members.
     */
    static void copyMembers(GroupInfo from, GroupInfo to) {
        if (to != null && to != from) {
            to.getMemberDetails().clear();
            to.getMemberDetails().addAll(from.getMemberDetails());
        }
    }
}
