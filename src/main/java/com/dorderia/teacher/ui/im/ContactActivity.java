/*
 * Shows the IM contact list under the app's common toolbar and sends taps on its rows to other
 * screens. init finds the views, sets the toolbar title from the kit's contact title string, hides
 * the layout's own title bar and installs a click listener that chooses a screen by row position.
 * onResume reloads the list through refreshData each time the screen comes back to the foreground.
 * The first three positions open fixed screens, and any later row opens a friend profile carrying
 * the tapped contact.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactActivity extends BaseActivity {
    private static final String TAG = ContactActivity.class.getSimpleName();

    ContactLayout mContactLayout;
    TextView toolbar_title_text;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.contact_activity).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle bundle) {
        mContactLayout = findViewById(R.id.contact_layout);
        toolbar_title_text = (TextView) findViewById(R.id.toolbar_title_text);
        toolbar_title_text.setText(getString(com.tencent.qcloud.tim.uikit.R.string.contact_title));
        // The kit's built-in title bar is hidden so that only the toolbar set in getConfig shows a
        // title.
        mContactLayout.getTitleBar().setVisibility(View.GONE);
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // Positions 0 to 2 are treated as the fixed entry rows at the top of the list, so
                // the contact argument is ignored for them. This only holds while the list keeps
                // those three rows first.
                if (position == 0) {
                    // 新朋友
                    Intent newFriendActivity = new Intent(TeacherApplication.instance(), NewFriendActivity.class);
                    // The intent is started from the application context rather than from this
                    // activity, and that requires FLAG_ACTIVITY_NEW_TASK.
                    newFriendActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TeacherApplication.instance().startActivity(newFriendActivity);
                } else if (position == 1) {
                    // 群聊
                    Intent newFriendActivity = new Intent(TeacherApplication.instance(), GroupListActivity.class);
                    newFriendActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TeacherApplication.instance().startActivity(newFriendActivity);
                } else if (position == 2) {
                    // 黑名单
                    Intent blackListActivity = new Intent(TeacherApplication.instance(), BlackListActivity.class);
                    blackListActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TeacherApplication.instance().startActivity(blackListActivity);
                } else {
                    Intent chatOrganizationActivity = new Intent(TeacherApplication.instance(), FriendProfileActivity.class);
                    chatOrganizationActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The tapped contact is passed under the key "content", and the profile screen
                    // must read that same key.
                    chatOrganizationActivity.putExtra("content", contact);
                    TeacherApplication.instance().startActivity(chatOrganizationActivity);
                }
            }
        });

    }

    private void refreshData() {
        // initDefault runs on every resume, so changes made in the screens opened above show up
        // when the user returns.
        mContactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");
        refreshData();
    }

}
