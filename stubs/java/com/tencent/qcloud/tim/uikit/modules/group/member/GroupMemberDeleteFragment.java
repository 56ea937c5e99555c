/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the screen that removes members from
 * the group passed under "groupInfo" in its arguments. Built in code: a title bar, the members other
 * than the signed-in user as a multiple-choice list, and a confirm button. Confirming removes the
 * checked members from the signed-in account's copy of the group on this device (see LocalIM) and
 * goes back; the title bar's left side goes back without removing.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class GroupMemberDeleteFragment extends Fragment {

    private final List<String> mCandidates = new ArrayList<>();
    private ListView mList;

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
        titleBar.setTitle(getString(R.string.tuikit_remove_members), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        root.addView(titleBar);

        LocalIM.Account account = LocalIM.current();
        GroupInfo group = group(account);
        if (group != null) {
            for (GroupMemberInfo member : group.getMemberDetails()) {
                if (!member.getAccount().equals(account.userId)) {
                    mCandidates.add(member.getAccount());
                }
            }
        }
        mList = new ListView(context);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, mCandidates));
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button confirm = new Button(context);
        confirm.setText(R.string.sure);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private GroupInfo passedGroup() {
        return getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("groupInfo");
    }

    private GroupInfo group(LocalIM.Account account) {
        GroupInfo passed = passedGroup();
        return account == null || passed == null ? null : account.groups.get(passed.getId());
    }

    private void remove() {
        LocalIM.Account account = LocalIM.current();
        if (account == null) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_not_logged_in));
            return;
        }
        GroupInfo group = group(account);
        if (group == null) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_group_not_found));
            return;
        }
        List<String> checked = new ArrayList<>();
        SparseBooleanArray positions = mList.getCheckedItemPositions();
        for (int i = 0; i < mCandidates.size(); i++) {
            if (positions != null && positions.get(i)) {
                checked.add(mCandidates.get(i));
            }
        }
        List<GroupMemberInfo> remaining = new ArrayList<>();
        for (GroupMemberInfo member : group.getMemberDetails()) {
            if (!checked.contains(member.getAccount())) {
                remaining.add(member);
            }
        }
        group.getMemberDetails().clear();
        group.getMemberDetails().addAll(remaining);
        GroupMemberInfo.copyMembers(group, passedGroup());
        requireActivity().onBackPressed();
    }
}
