/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the conversation screen's view, a
 * title bar over the conversation list, built in code. It lists the signed-in account's
 * conversations kept on this device (see LocalIM), pinned ones first, and pins, deletes and clears
 * them there.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {

    private static final String MODULE = "ConversationLayout";

    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    /** Loads the signed-in account's conversations; empty when nobody is signed in. */
    public void initDefault() {
        List<ConversationInfo> sorted = new ArrayList<>();
        LocalIM.Account account = LocalIM.current();
        if (account != null) {
            for (ConversationInfo info : account.conversations) {
                if (info.isTop()) {
                    sorted.add(info);
                }
            }
            for (ConversationInfo info : account.conversations) {
                if (!info.isTop()) {
                    sorted.add(info);
                }
            }
        }
        mConversationList.setDataSource(sorted);
    }

    /** Pins the conversation, or unpins it when it is pinned already. */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallBack callback) {
        LocalIM.Account account = LocalIM.current();
        if (account == null) {
            callback.onError(MODULE, LocalIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ConversationInfo stored = conversation == null ? null : account.conversation(conversation.getId());
        if (stored == null) {
            callback.onError(MODULE, LocalIM.ERR_NOT_FOUND, "conversation not found");
            return;
        }
        boolean top = !stored.isTop();
        stored.setTop(top);
        conversation.setTop(top);
        initDefault();
        callback.onSuccess(stored);
    }

    /** Removes the conversation and its messages. position is its row in the list. */
    public void deleteConversation(int position, ConversationInfo conversation) {
        LocalIM.Account account = LocalIM.current();
        if (account == null || conversation == null) {
            return;
        }
        ConversationInfo stored = account.conversation(conversation.getId());
        if (stored != null) {
            account.conversations.remove(stored);
            account.messages.remove(stored.getId());
        }
        initDefault();
    }

    /** Removes the conversation's messages and keeps the conversation. */
    public void clearConversationMessage(int position, ConversationInfo conversation) {
        LocalIM.Account account = LocalIM.current();
        if (account == null || conversation == null) {
            return;
        }
        account.messages.remove(conversation.getId());
        initDefault();
    }
}
