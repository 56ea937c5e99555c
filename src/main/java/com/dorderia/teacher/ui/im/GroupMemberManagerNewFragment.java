/*
 * Shows the member grid of a group whose GroupInfo arrives as the "groupInfo" argument. The common
 * toolbar's title shows the member count, and its back button calls backward(). The layout's
 * router opens invite or delete fragments with the same GroupInfo, while the list-member route
 * does nothing because this screen is already that list.
 */
package com.dorderia.teacher.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberChangedCallback;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

public class GroupMemberManagerNewFragment extends BaseFragment {

    GroupMemberManagerLayout mMemberLayout;
    ImageButton toolbar_back_btn;
    TextView toolbar_title_text;
    Button toolbar_submit_btn;
    /**
     * Read from the arguments once in initView and used for both the data source and the title
     * count.
     */
    private GroupInfo mGroupInfo;

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_group_member_manager_new).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initView();

    }

    private void initView() {
        toolbar_title_text = findView(R.id.toolbar_title_text);
        toolbar_back_btn = findView(R.id.toolbar_back_btn);
        toolbar_submit_btn = findView(R.id.toolbar_submit_btn);

        mMemberLayout = (GroupMemberManagerLayout) findView(R.id.group_member_grid_layout);
        toolbar_back_btn.setVisibility(View.VISIBLE);
        // Arguments must be present and hold a GroupInfo under "groupInfo". Both callers shown
        // here put it there; without it, getArguments() or mGroupInfo throws NullPointerException.
        mGroupInfo = (GroupInfo) getArguments().getSerializable("groupInfo");
        mMemberLayout.setDataSource(mGroupInfo);
        // INVISIBLE hides the layout's own title bar but keeps its space, since the common toolbar
        // shows the title.
        mMemberLayout.getTitleBar().setVisibility(View.INVISIBLE);
        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the info screen, back goes through backward() instead of finishing the
                // activity.
                backward();
            }
        });

        // Title is the group_members string followed by the count in parentheses; with 12 member
        // details it reads "<group_members>(12)". It is set only here, so it is not updated later.
        toolbar_title_text.setText(getContext().getString(com.tencent.qcloud.tim.uikit.R.string.group_members) + "(" + mGroupInfo.getMemberDetails().size() + ")");
        GroupMemberManagerAdapter adapter = new GroupMemberManagerAdapter();
        IGroupMemberChangedCallback callback = new IGroupMemberChangedCallback() {
            @Override
            public void onMemberRemoved(GroupMemberInfo memberInfo) {

            }
        };
        adapter.setMemberChangedCallback(callback);

        mMemberLayout.setRouter(new IGroupMemberRouter() {
            // Left empty because this screen already lists the members.
            @Override
            public void forwardListMember(GroupInfo group) {

            }

            @Override
            public void forwardAddMember(GroupInfo group) {
                // Same hand-off as in GroupMemberInfoFragment: the GroupInfo goes under
                // "groupInfo" and forward(fragment, false) opens the invite screen.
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
    }

}
