/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the contact profile view, built in
 * code: the contact's name (remark, else nickname, else id) and id, and buttons to start a chat, to
 * put the user on the blacklist or take them off it, and to delete the contact. The blacklist and
 * the contacts are the signed-in account's, kept on this device (see LocalIM); the listener is told
 * of a chat to start and of a deleted contact.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class FriendProfileLayout extends LinearLayout {

    public interface OnButtonClickListener {

        void onStartConversationClick(ChatInfo info);

        void onDeleteFriendClick(String id);
    }

    private final TextView mNameView;
    private final TextView mIdView;
    private final Button mChatButton;
    private final Button mBlacklistButton;
    private final Button mDeleteButton;
    private ContactItemBean mContact;
    private OnButtonClickListener mListener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = LocalIM.dp(context, 16);
        setPadding(padding, padding, padding, padding);
        mNameView = new TextView(context);
        mNameView.setId(R.id.profile_name);
        mNameView.setTextSize(20);
        addView(mNameView);
        mIdView = new TextView(context);
        mIdView.setId(R.id.profile_id);
        addView(mIdView);

        mChatButton = button(context, R.id.profile_chat_btn, R.string.tuikit_start_conversation);
        mChatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mContact != null) {
                    ChatInfo info = new ChatInfo();
                    // 1: one-to-one chat
                    info.setType(1);
                    info.setId(mContact.getId());
                    info.setChatName(name(mContact));
                    mListener.onStartConversationClick(info);
                }
            }
        });
        mBlacklistButton = button(context, R.id.profile_blacklist_btn, R.string.tuikit_add_to_blacklist);
        mBlacklistButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBlacklist();
            }
        });
        mDeleteButton = button(context, R.id.profile_delete_btn, R.string.tuikit_delete_friend);
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend();
            }
        });
    }

    private Button button(Context context, int id, int text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /** Shows the contact (a ContactItemBean); anything else shows nothing. */
    public void initData(Object data) {
        if (!(data instanceof ContactItemBean)) {
            return;
        }
        mContact = (ContactItemBean) data;
        mNameView.setText(name(mContact));
        mIdView.setText(getContext().getString(R.string.tuikit_profile_id, mContact.getId()));
        refresh();
    }

    private static String name(ContactItemBean contact) {
        if (!TextUtils.isEmpty(contact.getRemark())) {
            return contact.getRemark();
        }
        return TextUtils.isEmpty(contact.getNickname()) ? contact.getId() : contact.getNickname();
    }

    /** A blocked user can't be chatted with; only a contact can be deleted. */
    private void refresh() {
        LocalIM.Account account = LocalIM.current();
        boolean blocked = account != null && LocalIM.Account.find(account.blacklist, mContact.getId()) != null;
        boolean friend = account != null && LocalIM.Account.find(account.friends, mContact.getId()) != null;
        mChatButton.setVisibility(blocked ? GONE : VISIBLE);
        mBlacklistButton.setText(blocked ? R.string.tuikit_remove_from_blacklist : R.string.tuikit_add_to_blacklist);
        mDeleteButton.setVisibility(friend ? VISIBLE : GONE);
    }

    private void toggleBlacklist() {
        LocalIM.Account account = LocalIM.current();
        if (account == null || mContact == null) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_not_logged_in));
            return;
        }
        ContactItemBean blocked = LocalIM.Account.find(account.blacklist, mContact.getId());
        if (blocked != null) {
            account.blacklist.remove(blocked);
        } else {
            account.blacklist.add(mContact);
        }
        refresh();
    }

    private void deleteFriend() {
        LocalIM.Account account = LocalIM.current();
        if (account == null || mContact == null) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_not_logged_in));
            return;
        }
        ContactItemBean friend = LocalIM.Account.find(account.friends, mContact.getId());
        if (friend != null) {
            account.friends.remove(friend);
        }
        if (mListener != null) {
            mListener.onDeleteFriendClick(mContact.getId());
        }
    }
}
