/*
 * Hosts one conversation. It reads the ChatInfo from the intent and hands it to a new ChatFragment
 * as an argument under the same key. It turns off its own toolbar because the fragment inflates
 * one.
 */
package com.dorderia.teacher.ui.im;

import android.os.Bundle;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A chat, opened with the ChatInfo under "chatInfo": hosts ChatFragment, which has its own
 * toolbar.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.chat_activity).hasToolbar(false).keyboardEnable(true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // Nothing to show without a chat.
        if (chatInfo == null) {
            finish();
            return;
        }
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            Bundle bundle = new Bundle();
            // This key must match the one ChatFragment reads from its arguments.
            bundle.putSerializable("chatInfo", chatInfo);
            fragment.setArguments(bundle);
            // replace rather than add, so the container never holds two chat fragments.
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, fragment).commit();
        }
    }
}
