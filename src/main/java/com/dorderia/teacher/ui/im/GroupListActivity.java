/*
 * Lists the user's groups and opens a group chat when one is tapped. init finds the toolbar title
 * and the list, sets the title and installs the click listener. onResume reloads the group list
 * each time the screen comes back. A tapped contact becomes a group ChatInfo that is passed to
 * ChatActivity.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class GroupListActivity extends BaseActivity {

    private static final String TAG = GroupListActivity.class.getSimpleName();
    private TitleBarLayout mTitleBar;

    ContactListView mListView;
    TextView toolbar_title_text;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.group_list_activity).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = (TextView)findViewById(R.id.toolbar_title_text);
        mListView = findViewById(R.id.group_list);
        // The title uses the kit's contact title string, the same one ContactActivity uses.
        toolbar_title_text.setText(getString(com.tencent.qcloud.tim.uikit.R.string.contact_title));
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataSource();
    }

    private void initView() {

        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                // 2: group chat
                chatInfo.setType(2);
                // The chat name falls back from remark to nickname to id. For a group with no
                // remark and the nickname "Class 3", the chat title is "Class 3".
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);
                // The id always comes from the contact, whatever name was chosen above.
                chatInfo.setId(contact.getId());
                Intent intent = new Intent(GroupListActivity.this, ChatActivity.class);
                // The key "chatInfo" matches the one ConversationFragment uses when it opens
                // ChatActivity.
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Called from onResume, so groups joined or left in other screens show up when the user
     * returns.
     */
    public void loadDataSource() {
        // 3: group list data source
        mListView.loadDataSource(3);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
