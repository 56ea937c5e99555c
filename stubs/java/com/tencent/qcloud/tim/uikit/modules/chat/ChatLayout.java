/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the chat view, built in code: the
 * conversation's messages kept on this device (see LocalIM), oldest first, over a text input with a
 * send button. Sending keeps the text as the signed-in account's message in the conversation,
 * which starts the conversation if the account had none with that chat yet; blank text is not
 * sent. Tapping a file message posts a MessageFileEvent with the file's path on EventBus, for the
 * app to open the file.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageFileEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {

    private final List<LocalIM.Message> mMessages = new ArrayList<>();
    private final BaseAdapter mAdapter;
    private final ListView mMessageList;
    private final EditText mInput;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMessageList = new ListView(context);
        mMessageList.setId(R.id.chat_message_list);
        mMessageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mAdapter = new MessageAdapter();
        mMessageList.setAdapter(mAdapter);
        mMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocalIM.Message message = mMessages.get(position);
                if (message.filePath != null) {
                    EventBus.getDefault().post(new MessageFileEvent(message.filePath));
                }
            }
        });
        addView(mMessageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(context);
        mInput.setId(R.id.chat_message_input);
        inputBar.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setId(R.id.chat_send_btn);
        send.setText(R.string.tuikit_send);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        inputBar.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the chat's messages; its draft, if any, goes into the input. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (!TextUtils.isEmpty(chatInfo.getDraft())) {
            mInput.setText(chatInfo.getDraft());
        }
        loadMessages();
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    /**
     * Messages are read only here: when setChatInfo runs and after this view sends one. Messages
     * added to the conversation in any other way show up only on the next of these. TUIKit's chat
     * view, by contrast, updates as new messages arrive.
     */
    private void loadMessages() {
        mMessages.clear();
        LocalIM.Account account = LocalIM.current();
        if (account != null && mChatInfo != null && account.messages.get(mChatInfo.getId()) != null) {
            mMessages.addAll(account.messages.get(mChatInfo.getId()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_empty_message));
            return;
        }
        LocalIM.Account account = LocalIM.current();
        if (account == null) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_not_logged_in));
            return;
        }
        if (mChatInfo == null || TextUtils.isEmpty(mChatInfo.getId())) {
            return;
        }
        if (account.conversation(mChatInfo.getId()) == null) {
            // Type 2 is a group chat.
            account.conversations.add(new ConversationInfo(mChatInfo.getId(), mChatInfo.getChatName(),
                    mChatInfo.getType() == 2, mChatInfo.getGroupType()));
        }
        account.messages(mChatInfo.getId()).add(new LocalIM.Message(account.userId, text, null));
        mInput.setText("");
        loadMessages();
    }

    private final class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public LocalIM.Message getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                int padding = LocalIM.dp(parent.getContext(), 12);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setTextSize(15);
            }
            LocalIM.Message message = getItem(position);
            LocalIM.Account account = LocalIM.current();
            boolean mine = account != null && account.userId.equals(message.sender);
            // Own messages on the right, others' on the left with the sender's id.
            row.setGravity(mine ? Gravity.END : Gravity.START);
            // Every message is drawn as one plain text row, file messages included, whereas TUIKit
            // draws each message type in its own kind of bubble.
            row.setText(mine ? message.text : message.sender + ": " + message.text);
            return row;
        }
    }
}
