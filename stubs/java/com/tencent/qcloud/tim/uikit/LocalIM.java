/*
 * Part of the stand-in for Tencent's TUIKit IM UI library (com.tencent.qcloud.tim.uikit, not
 * served); not itself a TUIKit class. The IM service behind TUIKit (sign-in, chat, groups,
 * contacts) belongs to an outside vendor and can't be had, so the stand-in's classes answer from
 * what this process holds: the signed-in account and, for each account that signed in, its
 * conversations with their messages, its groups, its contacts and its blacklist. Nothing is sent
 * anywhere and nothing outlives the process.
 */
package com.tencent.qcloud.tim.uikit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalIM {

    /** Error codes the stand-in passes to IUIKitCallBack.onError. */
    public static final int ERR_INVALID_PARAMETERS = 1;
    public static final int ERR_NOT_LOGGED_IN = 2;
    public static final int ERR_NOT_FOUND = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static Account sCurrent;

    private LocalIM() {
    }

    /** What one IM account holds on this device. */
    public static final class Account {
        public final String userId;
        /** In the order they were started. */
        public final List<ConversationInfo> conversations = new ArrayList<>();
        /** Message texts by conversation id, oldest first. */
        public final Map<String, List<String>> messages = new HashMap<>();
        /** Groups the account is in, by group id. */
        public final Map<String, GroupInfo> groups = new LinkedHashMap<>();
        public final List<ContactItemBean> friends = new ArrayList<>();
        public final List<ContactItemBean> blacklist = new ArrayList<>();

        Account(String userId) {
            this.userId = userId;
        }

        public ConversationInfo conversation(String id) {
            for (ConversationInfo info : conversations) {
                if (info.getId().equals(id)) {
                    return info;
                }
            }
            return null;
        }
    }

    /** The signed-in account, or null when nobody is signed in. */
    public static synchronized Account current() {
        return sCurrent;
    }

    static synchronized void signIn(String userId) {
        Account account = ACCOUNTS.get(userId);
        if (account == null) {
            account = new Account(userId);
            ACCOUNTS.put(userId, account);
        }
        sCurrent = account;
    }

    static synchronized void signOut() {
        sCurrent = null;
    }

    /** Runs on the main thread after the current work, as the service's answers would arrive. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The running application: the app never hands TUIKit a context. */
    public static Context app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
