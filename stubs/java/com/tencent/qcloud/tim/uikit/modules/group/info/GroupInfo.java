/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): a group as kept on this device (see
 * LocalIM): its id, name, owner and members, the owner first.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupInfo implements Serializable {

    private final String id;
    private final String groupName;
    private final String owner;
    private final List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo(String id, String groupName, String owner) {
        this.id = id;
        this.groupName = groupName;
        this.owner = owner;
        memberDetails.add(new GroupMemberInfo(owner));
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /** The live member list; changes to it change the group. */
    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }
}
