/*
 * Shows a group's details in a GroupMemberInfoLayout under the common title bar, whose back button
 * finishes the host activity. The "group_id" argument goes to the layout together with an
 * error-toasting callback and a router. The router opens the member list, invite or delete
 * fragment, each given the chosen GroupInfo under "groupInfo". The layout reloads its data every
 * time the fragment resumes. Without arguments, only a network-error toast is shown.
 */
package com.dorderia.teacher.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupMemberInfoFragment extends BaseFragment {

    /**
     * Callback handed to the layout: success is ignored, and errors are toasted as "module, Error
     * code = N, desc = message".
     */
    IUIKitCallBack mIUIKitCallBack;
    GroupMemberInfoLayout mGroupInfoLayout;
    ImageButton toolbar_back_btn;
    TextView toolbar_title_text;


    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_group_member_info).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first two views come from the layout_title_common toolbar layout. All three must be
        // found before initView uses them.
        toolbar_back_btn = findView(R.id.toolbar_back_btn);
        toolbar_title_text = findView(R.id.toolbar_title_text);
        mGroupInfoLayout = findView(R.id.group_info_layout);

        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the screens this one opens.
        mGroupInfoLayout.reloadInfo();
    }

    private void initView() {
        toolbar_title_text.setText(getResources().getString(com.tencent.qcloud.tim.uikit.R.string.group_detail));
        toolbar_back_btn.setVisibility(View.VISIBLE);
        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole host activity rather than popping only this fragment.
                getActivity().finish();
            }
        });
        mIUIKitCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
            }
        };

        // The layout's built-in title bar is hidden because the common toolbar replaces it. The
        // null check covers a layout without one.
        TitleBarLayout titleBar = mGroupInfoLayout.getTitleBar();
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }

        // Without arguments, the group id, callback and router are never set, and the user sees
        // only a toast.
        if (getArguments() != null) {
            mGroupInfoLayout.setGroupId(getArguments().getString("group_id"));
            mGroupInfoLayout.setUICallback(mIUIKitCallBack);
            // Each route wraps the GroupInfo supplied by the layout in a new Bundle under
            // "groupInfo", the key the target fragments read, and opens the target with
            // forward(fragment, false).
            mGroupInfoLayout.setRouter(new IGroupMemberRouter() {
                @Override
                public void forwardListMember(GroupInfo group) {
                    GroupMemberManagerNewFragment fragment = new GroupMemberManagerNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("groupInfo", group);
                    fragment.setArguments(bundle);
                    forward(fragment,false);
                }

                @Override
                public void forwardAddMember(GroupInfo group) {
                    GroupMemberInviteFragment fragment = new GroupMemberInviteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("groupInfo", group);
                    fragment.setArguments(bundle);
                    forward(fragment,false);
                }

                @Override
                public void forwardDeleteMember(GroupInfo group) {
                    GroupMemberDeleteFragment fragment = new GroupMemberDeleteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("groupInfo", group);
                    fragment.setArguments(bundle);
                    forward(fragment,false);
                }
            });
        } else {
            ToastUtil.toastShortMessage(getString(R.string.network_error));
        }
    }
}
