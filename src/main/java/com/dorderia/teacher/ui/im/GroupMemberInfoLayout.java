/*
 * A vertical view built entirely in code. A caller sets the group id, a router and optionally a UI
 * callback, then calls reloadInfo. A successful load fills the text rows and stores the GroupInfo
 * that the three click handlers pass to the router. It also decides whether the remove button
 * shows. Until a load succeeds, taps do nothing because mGroupInfo is still null.
 */
package com.dorderia.teacher.ui.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

/**
 * A group's details, built in code under a title bar: name, id, owner and the member count, which
 * opens the member list through the router, and buttons to add members and (for the owner) to
 * remove members. reloadInfo() loads the group of the id set; errors go to the UI callback.
 */
public class GroupMemberInfoLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final TextView mNameView;
    private final TextView mIdView;
    private final TextView mOwnerView;
    private final TextView mMembersView;
    private final Button mDeleteButton;
    /**
     * Only setGroupId sets this. reloadInfo returns at once while it is null.
     */
    private String mGroupId;
    /**
     * Set only by a successful load. Every click handler checks it, so taps made before then are
     * ignored.
     */
    private GroupInfo mGroupInfo;
    /**
     * Optional. It receives the loaded GroupInfo, or the error, after this view has handled it.
     */
    private IUIKitCallBack mUICallback;
    /**
     * Optional. Without it the members row and both buttons do nothing.
     */
    private IGroupMemberRouter mRouter;

    public GroupMemberInfoLayout(Context context) {
        // Passes no attributes to the two-argument constructor, so both constructors build the
        // same views.
        this(context, null);
    }

    public GroupMemberInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Children appear in the order they are added: title bar, name, id, owner, members, add
        // button, remove button.
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle(context.getString(com.tencent.qcloud.tim.uikit.R.string.group_detail), ITitleBarLayout.POSITION.MIDDLE);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mNameView = row(context, R.id.group_info_name);
        mIdView = row(context, R.id.group_info_id);
        mOwnerView = row(context, R.id.group_info_owner);
        mMembersView = row(context, R.id.group_info_members);
        // The members row is the only clickable row, and it opens the member list of the loaded
        // group.
        mMembersView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouter != null && mGroupInfo != null) {
                    mRouter.forwardListMember(mGroupInfo);
                }
            }
        });
        Button addButton = new Button(context);
        addButton.setId(R.id.group_info_add_btn);
        addButton.setText(com.tencent.qcloud.tim.uikit.R.string.tuikit_add_members);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouter != null && mGroupInfo != null) {
                    mRouter.forwardAddMember(mGroupInfo);
                }
            }
        });
        addView(addButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDeleteButton = new Button(context);
        mDeleteButton.setId(R.id.group_info_delete_btn);
        mDeleteButton.setText(com.tencent.qcloud.tim.uikit.R.string.tuikit_remove_members);
        // Starts hidden. reloadInfo shows it only when the current user owns the group.
        mDeleteButton.setVisibility(GONE);
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouter != null && mGroupInfo != null) {
                    mRouter.forwardDeleteMember(mGroupInfo);
                }
            }
        });
        addView(mDeleteButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a padded 16sp text row with the given id, appends it to this layout and returns it,
     * so reloadInfo can fill it later.
     */
    private TextView row(Context context, int id) {
        TextView row = new TextView(context);
        row.setId(id);
        // The padding is read from resources in pixels and applied equally to all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.im_row_padding);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(16);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public void setUICallback(IUIKitCallBack callback) {
        mUICallback = callback;
    }

    public void setRouter(IGroupMemberRouter router) {
        mRouter = router;
    }

    /** Loads the group again and shows it; nothing to load without a group id. */
    public void reloadInfo() {
        // Without a group id nothing is loaded and neither callback is called.
        if (mGroupId == null) {
            return;
        }
        // A new provider is made on each call. The result arrives later in the callback, so the
        // rows keep their old text until then.
        new GroupInfoProvider().loadGroupInfo(mGroupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mGroupInfo = (GroupInfo) data;
                Context context = getContext();
                mNameView.setText(context.getString(R.string.group_info_name, mGroupInfo.getGroupName()));
                mIdView.setText(context.getString(R.string.group_info_id, mGroupInfo.getId()));
                mOwnerView.setText(context.getString(R.string.group_info_owner, mGroupInfo.getOwner()));
                // For example, a group with 12 member details shows the members label followed by
                // "(12)".
                mMembersView.setText(context.getString(com.tencent.qcloud.tim.uikit.R.string.group_members)
                        + "(" + mGroupInfo.getMemberDetails().size() + ")");
                // Only the owner removes members.
                String me = SPUtils.getInstance().getString("identifier");
                // The stored "identifier" is compared with the group's owner. A match shows the
                // remove button and anything else hides it, so a reload after the owner changes
                // updates the button.
                mDeleteButton.setVisibility(me.equals(mGroupInfo.getOwner()) ? VISIBLE : GONE);
                if (mUICallback != null) {
                    // The caller hears of success only after the rows are filled.
                    mUICallback.onSuccess(mGroupInfo);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mUICallback != null) {
                    // On error the rows keep their previous text and mGroupInfo keeps its last
                    // value.
                    mUICallback.onError(module, errCode, errMsg);
                }
            }
        });
    }
}
