/*
 * Feeds an ExpandableListView from a list of AbilityBean groups, each holding SkillBean children.
 * Group rows show the domain short name and name on the domain's colour, with an expand or
 * collapse arrow. Child rows show a skill with a checked or unchecked mark and a help icon that
 * opens MomentSkillDetailActivity for that skill. Some children are sub-domain headings, drawn
 * grey with no checkbox or help icon. The count and getter methods treat a null list as empty,
 * while the view methods expect it to be set.
 */
package com.dorderia.teacher.widget.expandableadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AbilityBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;

import java.util.List;

public class MyExpandableAdapter extends BaseExpandableListAdapter{
    /**
     * Groups in display order; each group's getSkillList supplies its children.
     */
    private List<AbilityBean> mExpandableModeList;//数据list
    private Context mContext;

    /**
     * Helper obtained once from ViewHolder.getInstance and used by both view methods to set row
     * text and the group arrow image.
     */
    private ViewHolder mViewHolder;


    public MyExpandableAdapter(Context context, List<AbilityBean> expandableModeList) {
        mExpandableModeList = expandableModeList;
        mContext = context;

        mViewHolder = ViewHolder.getInstance();
    }

    /**
     * @return 父级列表的条目数
     */
    public int getGroupCount(){

        return mExpandableModeList==null ? 0 : mExpandableModeList.size();
    }

    /**
     * @return 子级列表的条目数
     */
    public int getChildrenCount (int groupPosition){
        // A null group list and a group whose skill list is null both give zero children;
        // groupPosition must lie within the group list.
        if(mExpandableModeList == null ) return 0;
        List<SkillBean> skillBeans=mExpandableModeList.get(groupPosition).getSkillList();

        return skillBeans == null ? 0 : skillBeans.size();
    }

    /**
     * @return 父级列表的某一条目数据
     */
    public Object getGroup(int groupPosition){
        return mExpandableModeList==null ? null : mExpandableModeList.get(groupPosition);
    }

    /**
     * @return 子级列表的某一条目数据
     */
    public Object getChild (int groupPosition, int childPosition){
        if(mExpandableModeList == null ) return null;
        List<SkillBean> skillBeans=mExpandableModeList.get(groupPosition).getSkillList();
        return skillBeans == null ? null : skillBeans.get(childPosition);
    }

    /**
     * @return 父级列表的条目Id
     */
    public long getGroupId(int groupPosition){
        // Every group and child reports id 0, and hasStableIds returns false, so these ids carry
        // no identity.
        return 0;
    }

    /**
     * @return 子级列表的条目Id
     */
    public long getChildId (int groupPosition, int childPosition){
        return 0;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition){
        return true;
    }

    /**
     * @return 是否使用稳定Id
     */
    public boolean hasStableIds(){
        return false;
    }

    /**
     * @return 显示为父级的条目布局
     */
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // Rows are recycled: a layout is inflated only when no old view is passed in, and every
        // field is then rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ability_group, parent, false);
        }

        //添加数据
        AbilityBean expandableMode = mExpandableModeList.get(groupPosition);
        String domShort = expandableMode.getDomainShortName();
        String domain = expandableMode.getDomainName();

        // The label is "short: name" when a domain name exists, otherwise the short name alone;
        // for example "A" and "Motor" give "A: Motor", and "A" with "" gives "A".
        String name = domShort;
        if (!TextUtils.isEmpty(domain)) name = domShort + ": " + domain;
        //第二个参数是view的id,第三个参数是显示的文字
        mViewHolder.setText(convertView, R.id.item_group_name_tv, name);

        LinearLayout ll_root = convertView.findViewById(R.id.ll_root);
        // getDomainColor must return a string that Color.parseColor accepts, such as "#RRGGBB", or
        // this call throws.
        ll_root.setBackgroundColor(Color.parseColor(expandableMode.getDomainColor()));

        Drawable closeDraw = ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_expand_more_24);
        Drawable openDraw = ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_expand_less_24);
        Drawable drawable;
        // The arrow shows expand_less while the group is open and expand_more while it is closed.
        if (isExpanded) {//根据伸缩状态展示不同的图片
            drawable = openDraw;
        } else {
            drawable = closeDraw;
        }
        mViewHolder.setImageTextRight(convertView, R.id.item_group_name_tv, drawable);
        return convertView;

    }

    /**
     * @return 显示为子级的条目布局
     */
    public View getChildView (int groupPosition, int childPosition,
                              boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ability_group_list, parent, false);
        }

        //根据数据源设置数据
        AbilityBean expandableMode = mExpandableModeList.get(groupPosition);
        // Children are read straight from the group's skill list, so this relies on
        // getChildrenCount having reported a non-empty list for this group.
        SkillBean childDataBean =  expandableMode.getSkillList().get(childPosition);

        String shortName = childDataBean.getSkillShortName();
        String skillName = childDataBean.getSkillName();

        String name = shortName;
        if (!TextUtils.isEmpty(skillName)) name = shortName + ": " + skillName;
        //第二个参数是view的id,第三个参数是显示的文字
        mViewHolder.setText(convertView, R.id.item_child_name_tv, name);

        CheckBox chkbox =  (CheckBox) convertView.findViewById(R.id.checkbox);

        // The drawable is set in both branches because a recycled view may still carry the other
        // state.
        if (childDataBean.isChecked()) {
            chkbox.setButtonDrawable(R.drawable.ic_checked);

        } else {
            chkbox.setButtonDrawable(R.drawable.ic_uncheck_gray);
        }

        // Sub-domain heading rows replace the label set above with "subShort:subName", with no
        // space after the colon, and hide the checkbox and help icon.
        if (childDataBean.isSubDom()) {
            convertView.findViewById(R.id.checkbox).setVisibility(View.GONE);// 隐藏勾选框

            convertView.findViewById(R.id.iv_helper).setVisibility(View.GONE);// 隐藏help图标

            convertView.setBackgroundColor(Color.parseColor("#eeeeee"));// 调整背景颜色到灰色

            mViewHolder.setText(convertView, R.id.item_child_name_tv, childDataBean.getSubDomainShort()+ ":"+ childDataBean.getSubDomainName()); // 如果是子领域的标题, 重新设置

        } else {
            // Restores what a heading row hid, since a recycled view may have been used for a
            // heading.
            convertView.findViewById(R.id.checkbox).setVisibility(View.VISIBLE);// 显示勾选框

            convertView.findViewById(R.id.iv_helper).setVisibility(View.VISIBLE);// 显示help图标

            convertView.setBackgroundColor(Color.parseColor("#ffffff"));// 调整背景颜色到白色

        }

        ImageView itemHeper = convertView.findViewById(R.id.iv_helper);

        //在这添加点击事件
        itemHeper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String skillId = childDataBean.getSkillId();
                String domainId = expandableMode.getDomainId();

                Intent intent = new Intent(mContext, MomentSkillDetailActivity.class);
                intent.putExtra("skillId", skillId);
                intent.putExtra("domainId",domainId);
                intent.putExtra("skillName",skillName);
                ActivityUtils.startActivity(intent);
            }
        });

        return convertView;

    }
    /**
     * 获取资源图片
     */
    public int getImageMipmapRes(Context context, String resName) {
        // Looks up a drawable resource by name in the app's own package; getIdentifier returns 0
        // when no such resource exists.
        int resId = context.getResources().getIdentifier(resName, "drawable",
                context.getPackageName());
        return resId;
    }


    /**
     * Only the reference is replaced and nothing is notified here, so rows change only when the
     * list is redrawn or notified.
     */
    public void setExpandableModeList(List<AbilityBean> expandableModeList) {
        mExpandableModeList = expandableModeList;
    }
}
