/*
 * Lists pending friend applications and accepts one when its row is tapped. mApplications and the
 * adapter's strings are kept in the same order, so a row's position picks its application.
 * loadApplications refills both at start and after every accepted application. Errors from either
 * call show as a toast.
 */
package com.dorderia.teacher.ui.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendApplicationProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend applications sent to the user, one row each; tapping one accepts it, making the
 * applicant a contact. With none, only the empty text shows.
 */
public class NewFriendActivity extends BaseActivity {

    ListView mNewFriendLv;
    TextView mEmptyView;

    /**
     * One provider serves both loading and accepting.
     */
    private final FriendApplicationProvider mProvider = new FriendApplicationProvider();
    /**
     * Kept in step with the adapter's rows. Only loadApplications changes it.
     */
    private final List<ContactItemBean> mApplications = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.contact_new_friend_activity).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title_text)).setText(com.tencent.qcloud.tim.uikit.R.string.tuikit_new_contacts);
        findViewById(R.id.toolbar_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts empty and is filled once the first load returns.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mNewFriendLv.setAdapter(mAdapter);
        mNewFriendLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mApplications, which matches the adapter because
                // both are filled by the same load.
                mProvider.accept(mApplications.get(position), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.toastShortMessage(getString(R.string.friend_apply_accepted));
                        // Reloads from the provider instead of removing the row here, so the list
                        // always shows what the provider returns.
                        loadApplications();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // On failure the list is left as it was.
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
            }
        });
        loadApplications();
    }

    private void loadApplications() {
        mProvider.loadApplications(new IUIKitCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                // Both lists are cleared before refilling, so a reload replaces the rows instead
                // of appending to them.
                mApplications.clear();
                mApplications.addAll((List<ContactItemBean>) data);
                mAdapter.clear();
                for (ContactItemBean applicant : mApplications) {
                    // Shows the nickname, or the id when the nickname is null or empty. For
                    // example, nickname "" with id "u42" shows as "u42".
                    mAdapter.add(TextUtils.isEmpty(applicant.getNickname()) ? applicant.getId() : applicant.getNickname());
                }
                // The empty text shows exactly when the loaded list has no applications.
                mEmptyView.setVisibility(mApplications.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
                // After a failed load the empty text shows, though rows from an earlier load stay
                // in the list.
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }
}
