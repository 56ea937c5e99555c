/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the adapter of a group's member list,
 * one text row per member id. When new data no longer holds a member it showed, it tells the
 * member-changed callback.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManagerAdapter extends BaseAdapter {

    private final List<GroupMemberInfo> mMembers = new ArrayList<>();
    private IGroupMemberChangedCallback mMemberChangedCallback;

    public void setMemberChangedCallback(IGroupMemberChangedCallback callback) {
        mMemberChangedCallback = callback;
    }

    void setDataSource(List<GroupMemberInfo> members) {
        List<GroupMemberInfo> removed = new ArrayList<>();
        for (GroupMemberInfo old : mMembers) {
            if (!GroupMemberInfo.contains(members, old.getAccount())) {
                removed.add(old);
            }
        }
        mMembers.clear();
        mMembers.addAll(members);
        notifyDataSetChanged();
        if (mMemberChangedCallback != null) {
            for (GroupMemberInfo member : removed) {
                mMemberChangedCallback.onMemberRemoved(member);
            }
        }
    }

    @Override
    public int getCount() {
        return mMembers.size();
    }

    @Override
    public GroupMemberInfo getItem(int position) {
        return mMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(parent.getContext());
            int padding = LocalIM.dp(parent.getContext(), 14);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            row.setSingleLine(true);
        }
        row.setText(getItem(position).getAccount());
        return row;
    }
}
