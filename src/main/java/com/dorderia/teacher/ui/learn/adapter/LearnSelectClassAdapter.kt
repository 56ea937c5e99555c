/*
 * Feeds an ExpandableListView from the ProviderClassBean list given at construction or through
 * setDatas. Group positions index that list, and child positions index each group's class list.
 * Views are recycled through convertView but refilled on every call. Ids are plain positions, not
 * stable ones, so the list rebinds by position after each change.
 */
package com.dorderia.teacher.ui.learn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ProviderClassBean

/**
 * Classes grouped by provider: each ProviderClassBean is a group showing its name, and the
 * entries of its list are the classes, each with a check mark from its checked flag.
 */
class LearnSelectClassAdapter(private val context: Context, private var datas: List<ProviderClassBean>) : BaseExpandableListAdapter() {

    /**
     * Replaces the groups; call notifyDataSetChanged afterwards.
     */
    fun setDatas(datas: List<ProviderClassBean>) {
        // Keeps the caller's list itself, so later changes to that list show after the next
        // notifyDataSetChanged.
        this.datas = datas
    }

    override fun getGroupCount(): Int = datas.size

    /**
     * A group without a class list has no children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = datas[groupPosition].list?.size ?: 0

    override fun getGroup(groupPosition: Int): ProviderClassBean = datas[groupPosition]

    /**
     * Called only for positions below getChildrenCount, which is 0 for a null list, so the !!
     * holds for valid positions.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ProviderClassBean.ClassDto =
            datas[groupPosition].list!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups: the first class of every group has id 0. That is acceptable
     * because hasStableIds is false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.item_learn_group, parent, false)
        val tvName = view.findViewById<TextView>(R.id.item_group_name_tv)
        // A null name shows as an empty string, so a recycled view never keeps an old name.
        tvName.text = getGroup(groupPosition).name ?: ""
        // The group indicator is hidden by the list, so the expanded state is shown at the end of
        // the name instead.
        val indicator = ContextCompat.getDrawable(context,
                if (isExpanded) R.drawable.ic_baseline_expand_less_24 else R.drawable.ic_baseline_expand_more_24)
        // The drawable goes on the end side, which is the right in left-to-right layouts and the
        // left in right-to-left ones.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, indicator, null)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.item_learn_class_list, parent, false)
        val child = getChild(groupPosition, childPosition)
        // Set on every bind because a recycled convertView may still show another class.
        view.findViewById<TextView>(R.id.tv_name).text = child.className ?: ""
        // The check box only shows the state; taps on the row go to the list's child click
        // listener, which updates the checked flags.
        view.findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(
                if (child.isChecked) R.drawable.ic_checked else R.drawable.ic_uncheck_gray)
        return view
    }

    /**
     * Must be true for the list's child click listener to fire on these rows.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
