/*
 * Binds ActivitiyTreeBean items into the shared filter row layout. It shows currentName and
 * highlights the row while isChecked is true, in the same way as the brand and age adapters.
 */
package com.dorderia.teacher.ui.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ActivitiyTreeBean

/**
 *课程
 */
class CourseFilterCuriculumAdapter:
    BaseQuickAdapter<ActivitiyTreeBean, BaseViewHolder>(R.layout.item_cuorses_brand_filter_list,null) {
    override fun convert(holder: BaseViewHolder, item: ActivitiyTreeBean) {
        holder.setText(R.id.tv_name,item.currentName)

        // Each branch resets both the text colour and the background, so a recycled row never
        // keeps a highlight that belongs to another item.
        if (item.isChecked!!) {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_name).background=context.getDrawable(R.drawable.shape_skill_round)
        } else {
            holder.getView<TextView>(R.id.tv_name).background=null
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_common))
        }

    }
}
