/*
 * Binds BrandBean items into the shared filter row layout. It shows brandName and highlights the
 * row with white text on a rounded background while isChecked is true.
 */
package com.dorderia.teacher.ui.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean

/**
 * 品牌adapter
 */
class CourseFilterBrandAdapter:BaseQuickAdapter<BrandBean,BaseViewHolder>(R.layout.item_cuorses_brand_filter_list,null) {
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        holder.setText(R.id.tv_name,item.brandName)

        // The unchecked branch clears the background and restores the common font colour. A
        // recycled row that was highlighted earlier therefore returns to its plain look.
        if (item.isChecked) {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_name).background=context.getDrawable(R.drawable.shape_skill_round)
        } else {
            holder.getView<TextView>(R.id.tv_name).background=null
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_common))
        }

    }
}
