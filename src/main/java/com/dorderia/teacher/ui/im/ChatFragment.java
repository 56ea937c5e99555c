/*
 * Builds one conversation screen from its arguments. The ChatInfo fills the toolbar title and is
 * handed to the ChatLayout, which shows and sends the messages. Its type also decides whether a
 * group members button appears.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * The chat of the ChatInfo under "chatInfo" in the arguments: the chat's name in the toolbar, the
 * messages and the input in the ChatLayout. A group chat's toolbar button opens its members.
 */
public class ChatFragment extends BaseFragment {

    TextView toolbar_title_text;
    ImageButton toolbar_back_btn;
    ImageButton toolbar_right_btn;
    ChatLayout mChatLayout;

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.chat_fragment).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The arguments must hold a ChatInfo under "chatInfo", which ChatActivity supplies.
        final ChatInfo chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        toolbar_title_text.setText(chatInfo.getChatName());
        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the hosting activity rather than popping the fragment, since that
                // activity holds only this chat.
                getActivity().finish();
            }
        });
        mChatLayout.setChatInfo(chatInfo);
        // 2: group chat
        if (chatInfo.getType() == 2) {
            // The button appears only for group chats. For any other type it keeps the visibility
            // set in the layout.
            toolbar_right_btn.setVisibility(View.VISIBLE);
            toolbar_right_btn.setImageResource(R.drawable.ic_group_members);
            toolbar_right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GroupMemberActivity.class);
                    // GroupMemberActivity receives the group's id under "group_id".
                    intent.putExtra("group_id", chatInfo.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
