/*
 * Hosts the IM kit's FriendProfileLayout under a fixed title. The layout reads the contact from
 * the intent and handles the profile actions itself. It reports only two of them back here:
 * starting a conversation and deleting the contact.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

/**
 * The profile of the contact passed under "content" (a ContactItemBean). From it the user starts
 * a chat, blocks or unblocks the user, or deletes the contact, which closes the screen.
 */
public class FriendProfileActivity extends BaseActivity {

    FriendProfileLayout layout;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.contact_friend_profile_activity).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title_text)).setText(R.string.profile);
        findViewById(R.id.toolbar_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The extra is passed over unchanged, and the layout decides how to read it.
        layout.initData(getIntent().getSerializableExtra("content"));
        layout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ChatInfo info) {
                // Opens ChatActivity with the ChatInfo the layout built, then finishes, so going
                // back from the chat skips this profile.
                Intent intent = new Intent(FriendProfileActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", info);
                startActivity(intent);
                finish();
            }

            @Override
            public void onDeleteFriendClick(String id) {
                // The deleted contact has no profile left to show, so the screen closes. The id is
                // not used.
                finish();
            }
        });
    }
}
