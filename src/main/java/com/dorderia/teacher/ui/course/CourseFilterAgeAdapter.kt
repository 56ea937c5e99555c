/*
 * Binds ClassAgeGroupTypeBean items into the shared filter row layout. It shows ageName and
 * switches the row between a highlighted and a plain look based on isChecked.
 */
package com.dorderia.teacher.ui.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean

/**
 * 年龄adapter
 */
class CourseFilterAgeAdapter:
    BaseQuickAdapter<ClassAgeGroupTypeBean, BaseViewHolder>(R.layout.item_cuorses_brand_filter_list,null) {
    override fun convert(holder: BaseViewHolder, item: ClassAgeGroupTypeBean) {
        holder.setText(R.id.tv_name,item.ageName)


        // Both branches set the text colour and the background because rows are recycled. If one
        // branch skipped either, a row could keep the previous item's highlight.
        if (item.isChecked!!) {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_name).background=context.getDrawable(R.drawable.shape_skill_round)
        } else {
            holder.getView<TextView>(R.id.tv_name).background=null
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_common))
        }
    }
}
