/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): looks a group up among the signed-in
 * account's groups kept on this device (see LocalIM). The answer comes on the main thread
 * afterwards: the GroupInfo, or an error when nobody is signed in or the account has no such group.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class GroupInfoProvider {

    private static final String MODULE = "GroupInfoProvider";

    public void loadGroupInfo(final String groupId, final IUIKitCallBack callback) {
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                LocalIM.Account account = LocalIM.current();
                if (account == null) {
                    callback.onError(MODULE, LocalIM.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                GroupInfo group = groupId == null ? null : account.groups.get(groupId);
                if (group == null) {
                    callback.onError(MODULE, LocalIM.ERR_NOT_FOUND, "group " + groupId + " not found");
                    return;
                }
                callback.onSuccess(group);
            }
        });
    }
}
