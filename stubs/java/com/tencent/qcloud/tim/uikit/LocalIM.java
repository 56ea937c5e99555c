/*
 * Part of the stand-in for Tencent's TUIKit IM UI library (com.tencent.qcloud.tim.uikit, not
 * served); not itself a TUIKit class. The IM service behind TUIKit (sign-in, chat, groups,
 * contacts) belongs to an outside vendor and can't be had, so the stand-in's classes answer from
 * what this process holds: the signed-in account and, for each account that signed in, its
 * conversations with their messages, its groups, its contacts, its blacklist and the friend
 * applications sent to it. Nothing is sent anywhere and nothing outlives the process. What the
 * service would hold for an account before this device first signs in to it comes from the
 * stand-in's data, res/raw/tuikit_seed.json (by user id); the files of its file messages, which the
 * service would download, are written to the app's files folder from that data.
 */
package com.tencent.qcloud.tim.uikit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static Account sCurrent;
    /** The application the accounts were kept for: another one is another process. */
    private static Context sApp;

    private LocalIM() {
    }

    /** What one IM account holds on this device. */
    public static final class Account {
        public final String userId;
        /** In the order they were started. */
        public final List<ConversationInfo> conversations = new ArrayList<>();
        /** Messages by conversation id, oldest first. */
        public final Map<String, List<Message>> messages = new HashMap<>();
        /** Groups the account is in, by group id. */
        public final Map<String, GroupInfo> groups = new LinkedHashMap<>();
        public final List<ContactItemBean> friends = new ArrayList<>();
        public final List<ContactItemBean> blacklist = new ArrayList<>();
        /** Users who asked to become this account's contacts and were not accepted yet. */
        public final List<ContactItemBean> friendApplications = new ArrayList<>();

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

        /** The conversation's messages, an empty list kept for it when it has none yet. */
        public List<Message> messages(String conversationId) {
            List<Message> list = messages.get(conversationId);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(conversationId, list);
            }
            return list;
        }

        public static ContactItemBean find(List<ContactItemBean> list, String id) {
            for (ContactItemBean item : list) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** One message: who sent it, its text, and for a file message the file's local path. */
    public static final class Message {
        public final String sender;
        public final String text;
        public final String filePath;

        public Message(String sender, String text, String filePath) {
            this.sender = sender;
            this.text = text;
            this.filePath = filePath;
        }
    }

    /** The signed-in account, or null when nobody is signed in. */
    public static synchronized Account current() {
        sameProcess();
        return sCurrent;
    }

    static synchronized void signIn(String userId) {
        sameProcess();
        Account account = ACCOUNTS.get(userId);
        if (account == null) {
            account = new Account(userId);
            seed(account);
            ACCOUNTS.put(userId, account);
        }
        sCurrent = account;
    }

    static synchronized void signOut() {
        sCurrent = null;
    }

    /** A new application (a test's, or after a restart) starts with nothing kept. */
    private static void sameProcess() {
        Context app = app();
        if (app != sApp) {
            sApp = app;
            ACCOUNTS.clear();
            sCurrent = null;
        }
    }

    /** Runs on the main thread after the current work, as the service's answers would arrive. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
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

    /** Fills a new account with what the stand-in's data holds for its user id, if anything. */
    private static void seed(Account account) {
        Context context = app();
        if (context == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(read(context.getResources().openRawResource(R.raw.tuikit_seed)))
                    .optJSONObject(account.userId);
            if (data == null) {
                return;
            }
            contacts(data.optJSONArray("friends"), account.friends);
            contacts(data.optJSONArray("blacklist"), account.blacklist);
            contacts(data.optJSONArray("friendApplications"), account.friendApplications);
            JSONArray groups = data.optJSONArray("groups");
            for (int i = 0; groups != null && i < groups.length(); i++) {
                JSONObject item = groups.getJSONObject(i);
                GroupInfo group = new GroupInfo(item.getString("id"), item.getString("name"), item.getString("owner"));
                JSONArray members = item.optJSONArray("members");
                for (int j = 0; members != null && j < members.length(); j++) {
                    if (!members.getString(j).equals(group.getOwner())) {
                        group.getMemberDetails().add(new GroupMemberInfo(members.getString(j)));
                    }
                }
                account.groups.put(group.getId(), group);
            }
            JSONArray conversations = data.optJSONArray("conversations");
            for (int i = 0; conversations != null && i < conversations.length(); i++) {
                JSONObject item = conversations.getJSONObject(i);
                ConversationInfo conversation = new ConversationInfo(item.getString("id"), item.getString("title"),
                        item.optBoolean("group"), item.optString("groupType"));
                account.conversations.add(conversation);
                JSONArray messages = item.optJSONArray("messages");
                for (int j = 0; messages != null && j < messages.length(); j++) {
                    JSONObject message = messages.getJSONObject(j);
                    String file = message.optString("file");
                    if (file.isEmpty()) {
                        account.messages(conversation.getId()).add(
                                new Message(message.getString("sender"), message.getString("text"), null));
                    } else {
                        File local = new File(new File(context.getFilesDir(), "tuikit"), file);
                        write(local, message.optString("content"));
                        account.messages(conversation.getId()).add(new Message(message.getString("sender"),
                                context.getString(R.string.tuikit_file_message, file), local.getAbsolutePath()));
                    }
                }
            }
        } catch (JSONException | IOException e) {
            Log.w("LocalIM", "stand-in data not read", e);
        }
    }

    private static void contacts(JSONArray from, List<ContactItemBean> to) throws JSONException {
        for (int i = 0; from != null && i < from.length(); i++) {
            JSONObject item = from.getJSONObject(i);
            to.add(new ContactItemBean(item.getString("id"), item.optString("remark"), item.optString("nickname")));
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static void write(File file, String content) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
