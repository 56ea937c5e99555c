/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the screen that adds members to the
 * group passed under "groupInfo" in its arguments. Built in code: a title bar, a field for the user
 * ids to add (separated by commas or spaces) and a confirm button. Confirming adds the ids not yet
 * in the group to the signed-in account's copy of the group on this device (see LocalIM) and goes
 * back; the title bar's left side goes back without adding.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInviteFragment extends Fragment {

    private EditText mIdsEdit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setClickable(true);

        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.setTitle(getString(R.string.tuikit_cancel), ITitleBarLayout.POSITION.LEFT);
        titleBar.setTitle(getString(R.string.tuikit_add_members), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        root.addView(titleBar);

        int padding = LocalIM.dp(context, 16);
        mIdsEdit = new EditText(context);
        mIdsEdit.setHint(R.string.tuikit_invite_hint);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.setMargins(padding, padding, padding, padding);
        root.addView(mIdsEdit, editParams);

        Button confirm = new Button(context);
        confirm.setText(R.string.sure);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(padding, 0, padding, 0);
        root.addView(confirm, buttonParams);
        return root;
    }

    private void invite() {
        List<String> ids = new ArrayList<>();
        for (String id : mIdsEdit.getText().toString().split("[,，\\s]+")) {
            if (!TextUtils.isEmpty(id) && !ids.contains(id)) {
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_invite_hint));
            return;
        }
        GroupInfo passed = getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("groupInfo");
        LocalIM.Account account = LocalIM.current();
        if (account == null) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_not_logged_in));
            return;
        }
        GroupInfo group = passed == null ? null : account.groups.get(passed.getId());
        if (group == null) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_group_not_found));
            return;
        }
        for (String id : ids) {
            if (!GroupMemberInfo.contains(group.getMemberDetails(), id)) {
                group.getMemberDetails().add(new GroupMemberInfo(id));
            }
        }
        GroupMemberInfo.copyMembers(group, passed);
        requireActivity().onBackPressed();
    }
}
