/*
 * Feeds an ExpandableListView with ability domains as groups and each domain's skill list as
 * children. Group rows show the domain name on a theme background with an expand or collapse arrow
 * picked from isExpanded; child rows show the skill name. Both row types reuse convertView and
 * keep their views in a holder stored as the view's tag. setDatas only swaps the list reference,
 * so the view refreshes after notifyDataSetChanged is called on the adapter.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AbilityBean;

import java.util.List;

public class SearchAbilitysAdapter extends BaseExpandableListAdapter {

    /**
     * Used to load the background colour and arrow drawables; layouts are inflated from the
     * parent's context instead.
     */
    private Context mContext;

    /**
     * Each element is one group and its skill list gives the children; getGroupCount,
     * getChildrenCount and both view methods read this list without null checks, so it and each
     * skill list need to be non-null.
     */
    private List<AbilityBean> datas;



    public SearchAbilitysAdapter(Context context, List<AbilityBean> datas) {
        super();
        this.datas = datas;
        this.mContext = context;
    }

    //获取分组的个数
    @Override
    public int getGroupCount() {
        return datas.size();
    }

    //获取指定分组中的子选项的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).getSkillList().size();
    }

    //获取指定的分组数据
    @Override
    public Object getGroup(int groupPosition) {
        // An empty or null list yields null rather than an index error; otherwise the group is
        // looked up by position.
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        return datas.get(groupPosition);
    }

    //获取指定分组中的指定子选项数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        // Returns null when the group has no skill list or an empty one, otherwise the skill at
        // childPosition.
        if (datas.get(groupPosition).getSkillList() != null && datas.get(groupPosition).getSkillList().size() > 0) {
            return datas.get(groupPosition).getSkillList().get(childPosition);
        } else {
            return null;
        }
    }

    //获取指定分组的ID,这个ID必须是唯一的
    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions: a group's ID is its index and a child's ID is its index within
        // its group, so the first child of every group has ID 0.
        return groupPosition;
    }

    //获取子选项的ID,这个ID必须是唯一的
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //获取显示指定组的视图对象
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SearchAbilitysAdapter.GroupViewHolder holder;
        // A fresh row is inflated only when no recycled view is offered; the holder saves repeated
        // findViewById calls on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ability_group, parent, false);
            holder = new SearchAbilitysAdapter.GroupViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.item_group_name_tv);
            holder.llRoot = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (SearchAbilitysAdapter.GroupViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(datas.get(groupPosition).getDomainName());
        // The background is reapplied on every bind, so recycled rows always carry the theme
        // colour.
        holder.llRoot.setBackground(mContext.getResources().getDrawable(R.color.color_theme));
        //根据isExpanded来决定group的指示器
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_expand_more_24);
        // Collapsed groups show the expand-more arrow and expanded ones the expand-less arrow,
        // drawn at the end edge of the title.
        Drawable drawableUp = isExpanded ? ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_expand_less_24) : drawableDown;
        holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableUp, null);

        return convertView;
    }

    //获取一个视图对象,显示指定组中的指定子选项的数据
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SearchAbilitysAdapter.ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ability_group_list, parent, false);
            holder = new SearchAbilitysAdapter.ChildViewHolder();
            // The checkbox and image are kept in the holder, but this method only sets the title
            // text.
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.item_child_name_tv);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (SearchAbilitysAdapter.ChildViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(datas.get(groupPosition).getSkillList().get(childPosition).getSkillName());

        return convertView;
    }

    //指定位置上的子元素是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the backing list without notifying the view.
     */
    public void setDatas(List<AbilityBean> datas) {
        this.datas = datas;
    }

    /**
     * Cached views of a group row, kept as the row's tag.
     */
    static class GroupViewHolder {
        TextView tvTitle;
        LinearLayout llRoot;
    }

    /**
     * Cached views of a child row, kept as the row's tag.
     */
    static class ChildViewHolder {
        TextView tvTitle;
        CheckBox checkBox;
        ImageView image;
    }
}
