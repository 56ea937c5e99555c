/*
 * Backs an ExpandableListView of groups, each a ProviderClassBean whose getList() holds class
 * entries as children. A group row shows the name with a trailing arrow picked by the expanded
 * flag. A child row shows the class name with a checked or unchecked box drawable taken from the
 * entry's isChecked flag. Both row types reuse the recycled view through a holder kept in its tag.
 * No code here changes isChecked; the adapter only reflects it.
 */
package com.dorderia.teacher.ui.personal.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ProviderClassBean;

import java.util.List;

public class PublicScopeListAdapter extends BaseExpandableListAdapter {
    /**
     * Shared with the caller by reference, and replaced by setDatas without notifying the list.
     */
    private List<ProviderClassBean> datas;
    private Context mContext;

    public PublicScopeListAdapter(Context mContext, List<ProviderClassBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        // This method has no null check, so datas must be set before the list asks for groups.
        return datas.size();
    }

    /**
     * Returns the child list's size, or 0 when there are no groups, the group entry is null, or
     * its child list is null or empty.
     */
    @Override
    public int getChildrenCount(int i) {
        // 判断场景
        if (datas != null) {
            if(datas.size()!= 0){
                if (datas.get(i) == null){
                    return 0;
                }else{
                    if (datas.get(i).getList()!=null)
                        if (datas.get(i).getList().size()>0)
                            return datas.get(i).getList().size();
                }
            }
        }
        return 0;

    }

    /**
     * Returns null for a null or empty list instead of throwing, and any other index goes straight
     * to datas.get.
     */
    @Override
    public Object getGroup(int i) {
        //判断场景
        if(datas == null||datas.size()<=0){
            return  null;
        }else{
            return datas.get(i);
        }
    }

    @Override
    public Object getChild(int parentPos, int childPos) {
        // Yields null when there are no groups or the group's child list is null or empty; with a
        // non-empty list, an out-of-range childPos still throws from get.
        if(datas == null||datas.size()<=0){
            return  null;
        }else{
            if (datas.get(parentPos).getList()!=null)
                if (datas.get(parentPos).getList().size()>0)
                    return datas.get(parentPos).getList().get(childPos);
        }
        return null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are the positions themselves, so group 2 has id 2 and child 0 of every group has id
        // 0.
        return i;
    }

    @Override
    public long getChildId(int parentPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learn_group, viewGroup, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvName =  view.findViewById(R.id.item_group_name_tv);
            groupViewHolder.llRoot = view.findViewById(R.id.ll_root);

            view.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        groupViewHolder.tvName.setText(datas.get(i).getName());
        // Both icons are loaded on every call: an expanded group (b true) gets the expand-less
        // icon, and a collapsed group gets the down arrow.
        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_theme_arrow_down_24);
        Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_theme_expand_less_24);
        Drawable drawable = b ? rightDrawable : downDrawable;
        // The icon goes in the end slot, which follows the layout direction.
        groupViewHolder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);

        return view;
    }

    @Override
    public View getChildView(int i, int childPos, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learn_class_list, viewGroup, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.checkBox = view.findViewById(R.id.checkbox);
            childViewHolder.tvName = view.findViewById(R.id.tv_name);
            view.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        // Casts each child to ProviderClassBean.ClassDto, so getList() must hold that type or this
        // throws ClassCastException.
        childViewHolder.tvName.setText(((ProviderClassBean.ClassDto) datas.get(i).getList().get(childPos)).getClassName());
        // Finds the same checkbox view the holder already references.
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        if (((ProviderClassBean.ClassDto) datas.get(i).getList().get(childPos)).isChecked()) {
            // The checked look comes from swapping the button drawable, not from
            // CheckBox.setChecked.
            checkBox.setButtonDrawable(R.drawable.ic_checked);
        } else {
            checkBox.setButtonDrawable(R.drawable.ic_uncheck_gray);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets ExpandableListView deliver child click events.
        return true;
    }

    static class GroupViewHolder {
        TextView tvName;
        LinearLayout llRoot;
    }
    static class ChildViewHolder {
        CheckBox checkBox;
        TextView tvName;

    }

    /**
     * Replaces the reference only; notifyDataSetChanged is needed afterwards to redraw.
     */
    public void setDatas(List<ProviderClassBean> datas) {
        this.datas = datas;
    }
}
