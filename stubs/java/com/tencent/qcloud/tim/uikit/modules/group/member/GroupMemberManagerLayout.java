/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): a group's member screen view, built in
 * code: a title bar, buttons to add members and (for the group's owner) to remove members, which
 * go through the router, and the member list. It shows the group as kept on this device (see
 * LocalIM), and shows it again each time it comes back into view.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupMemberManagerLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final Button mDeleteButton;
    private final GroupMemberManagerAdapter mAdapter = new GroupMemberManagerAdapter();
    private GroupInfo mGroupInfo;
    private IGroupMemberRouter mRouter;

    public GroupMemberManagerLayout(Context context) {
        this(context, null);
    }

    public GroupMemberManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle(context.getString(R.string.group_members), ITitleBarLayout.POSITION.MIDDLE);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        Button addButton = new Button(context);
        addButton.setText(R.string.tuikit_add_members);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouter != null && mGroupInfo != null) {
                    mRouter.forwardAddMember(mGroupInfo);
                }
            }
        });
        buttons.addView(addButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDeleteButton = new Button(context);
        mDeleteButton.setText(R.string.tuikit_remove_members);
        mDeleteButton.setVisibility(GONE);
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouter != null && mGroupInfo != null) {
                    mRouter.forwardDeleteMember(mGroupInfo);
                }
            }
        });
        buttons.addView(mDeleteButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        list.setAdapter(mAdapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setRouter(IGroupMemberRouter router) {
        mRouter = router;
    }

    /** Shows the group; the device's current copy of it when the signed-in account has it. */
    public void setDataSource(GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }
        LocalIM.Account account = LocalIM.current();
        GroupInfo stored = account == null ? null : account.groups.get(groupInfo.getId());
        mGroupInfo = stored != null ? stored : groupInfo;
        mAdapter.setDataSource(mGroupInfo.getMemberDetails());
        boolean owner = account != null && account.userId.equals(mGroupInfo.getOwner());
        mDeleteButton.setVisibility(owner ? VISIBLE : GONE);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Coming back from the add or remove screen shows the members as they are now.
        if (visibility == VISIBLE && mGroupInfo != null) {
            setDataSource(mGroupInfo);
        }
    }
}
