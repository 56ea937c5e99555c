/*
 * Shows the IM blacklist in a contact list with a back-only title bar. initView wires the title
 * bar and list once during init, and every onResume refetches the list, so the views must already
 * be found by then. Tapping a contact opens FriendProfileActivity with that contact as an extra.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class BlackListActivity extends BaseActivity {

    private TitleBarLayout mTitleBar;
    private ContactListView mListView;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.contact_blacklist_activity).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.black_list_titlebar);
        // The title text comes from the IM UI kit's own string resources and is placed at the
        // left.
        mTitleBar.setTitle(getResources().getString(com.tencent.qcloud.tim.uikit.R.string.blacklist), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hiding the right group leaves only the left click, which closes the screen.
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        mListView = findViewById(R.id.black_list);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Intent intent = new Intent(BlackListActivity.this, FriendProfileActivity.class);
                intent.putExtra("content", contact);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here refetches the list whenever the screen returns to the foreground, such as
        // after the profile screen closes.
        super.onResume();
        loadDataSource();
    }

    public void loadDataSource() {
        // load the blacklisted contacts
        mListView.loadDataSource(2);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
