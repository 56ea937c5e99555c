/*
 * Feeds an ExpandableListView from a list of ChildActivitiesMsgSearchBean entries. Each entry is a
 * group row showing its provider name, and the entries of its class list are child rows showing a
 * class name and a check image. Counts and lookups read straight from the list held in datas. The
 * view methods inflate a row only when no recycled view is passed in. setDatas swaps the list,
 * after which counts and rows follow the new one.
 */
package com.dorderia.teacher.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchBean;
import com.dorderia.teacher.widget.expandableadapter.ViewHolder;

import java.util.List;

public class ChildActivitiesPublicsAdapter extends BaseExpandableListAdapter {
    private List<ChildActivitiesMsgSearchBean> datas;
    /**
     * Shared helper taken from ViewHolder.getInstance(); here it only receives a row, a view id
     * and a string to put into that row.
     */
    private ViewHolder mViewHolder;
    /**
     * Kept to look up the group background colour from resources.
     */
    private Context mContext;

    public ChildActivitiesPublicsAdapter(Context context, List<ChildActivitiesMsgSearchBean> data) {
        this.datas = data;
        mContext = context;
        mViewHolder = ViewHolder.getInstance();
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list is null or empty, the group entry is null, or its class list is
        // null or empty; otherwise the class list size, so a group holding 3 classes reports 3.
        if (datas == null || datas.size() == 0 || datas.get(groupPosition) == null) {
            return 0;
        }
        if (datas.get(groupPosition).getClassList() == null || datas.get(groupPosition).getClassList().size() <= 0) {
            return 0;
        }
        return datas.get(groupPosition).getClassList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (datas != null && datas.size() > 0) {
            return datas.get(groupPosition);
        } else {
            return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Gives null instead of an element when the outer list or the group's class list is empty;
        // otherwise the class at childPosition within that group.
        if (datas != null && datas.size() > 0) {
            if (datas.get(groupPosition).getClassList() != null && datas.get(groupPosition).getClassList().size() > 0) {
                return datas.get(groupPosition).getClassList().get(childPosition);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart in each group: child 0 of group 1 and child 0 of group 3 both have id
        // 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflate only when no recycled row is given; the background and name below are set on
        // every call, so a reused row shows this group's data.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_activities_publics_group, parent, false);
        }
        LinearLayout linearLayout = v.findViewById(R.id.ll_root);
        linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_divider_gray));
        mViewHolder.setText(v, R.id.item_group_name_tv, datas.get(groupPosition).getProviderName());

        return v;
    }

    static class GroupViewHolder {
        TextView tvName;
        CheckBox checkBox;
        LinearLayout llRoot;
    }

    static class ChildViewHolder {
        TextView tvName;
        CheckBox checkBox;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled child rows are reused as-is; the name and the check image are both rewritten
        // below for the current child.
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_activities_publics_group_list, parent, false);
        }
        mViewHolder.setText(v, R.id.tv_name, datas.get(groupPosition).getClassList().get(childPosition).getClassName());
        CheckBox cb = v.findViewById(R.id.checkbox);
        // Only the button drawable follows isChecked; the CheckBox's own checked state is not
        // touched. Both branches set a drawable, so a recycled row never keeps the previous
        // child's image.
        if (datas.get(groupPosition).getClassList().get(childPosition).isChecked()) {
            cb.setButtonDrawable(R.drawable.ic_checked);
        } else {
            cb.setButtonDrawable(R.drawable.ic_uncheck_gray);
        }
        return v;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the list reference without refreshing anything; the widget shows the new counts and
     * rows only after the adapter is notified of the change.
     */
    public void setDatas(List<ChildActivitiesMsgSearchBean> datas) {
        this.datas = datas;
    }

}
