/*
 * Binds LangBean items into the shared filter row layout. It shows name and draws white text on a
 * rounded background for checked entries, with the common font colour otherwise.
 */
package com.dorderia.teacher.ui.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.LangBean

/**
 *精品课筛选 语言adapter
 */
class CourseFilterLanunageAdapter:BaseQuickAdapter<LangBean,BaseViewHolder>(R.layout.item_cuorses_brand_filter_list,null) {
    override fun convert(holder: BaseViewHolder, item: LangBean) {
        holder.setText(R.id.tv_name,item.name)

        // Both branches set both properties because row views are reused between items.
        if (item.isChecked!!) {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_name).background=context.getDrawable(R.drawable.shape_skill_round)
        } else {
            holder.getView<TextView>(R.id.tv_name).background=null
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_common))
        }
    }
}
