/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the friend applications sent to the
 * signed-in account, kept on this device (see LocalIM). Accepting one makes the applicant a contact.
 * The answers come on the main thread afterwards, or an error when nobody is signed in.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;

public class FriendApplicationProvider {

    private static final String MODULE = "FriendApplicationProvider";

    /** Answers a List of ContactItemBean, the applicants. */
    public void loadApplications(final IUIKitCallBack callback) {
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                LocalIM.Account account = LocalIM.current();
                if (account == null) {
                    callback.onError(MODULE, LocalIM.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                callback.onSuccess(new ArrayList<>(account.friendApplications));
            }
        });
    }

    /** Answers the new contact. */
    public void accept(final ContactItemBean applicant, final IUIKitCallBack callback) {
        LocalIM.post(new Runnable() {
            @Override
            public void run() {
                LocalIM.Account account = LocalIM.current();
                if (account == null) {
                    callback.onError(MODULE, LocalIM.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                ContactItemBean application = LocalIM.Account.find(account.friendApplications, applicant.getId());
                if (application == null) {
                    callback.onError(MODULE, LocalIM.ERR_NOT_FOUND, "no application from " + applicant.getId());
                    return;
                }
                account.friendApplications.remove(application);
                if (LocalIM.Account.find(account.friends, application.getId()) == null) {
                    account.friends.add(application);
                }
                callback.onSuccess(application);
            }
        });
    }
}
