/*
 * Draws one option chip of a daily-life category with its name. A selected option gets a filled
 * theme background with white text; an unselected one gets a gray outline with tab-colour text.
 */
package com.dorderia.teacher.ui.dailylife.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.DailyLifeDetailItemBean

class DailyLifeDetailOptionItemAdapter():BaseQuickAdapter<DailyLifeDetailItemBean.OptionItem, BaseViewHolder>
   (R.layout.item_day_life_detail_list_option_item,null) {
    override fun convert(holder: BaseViewHolder, item: DailyLifeDetailItemBean.OptionItem) {
        //名称
        var name = item.name
        name = if (TextUtils.isEmpty(name)) "" else name
        holder.setText(R.id.tv_name,name)
        //状态
        val tv = holder.getView<TextView>(R.id.tv_name)
        // The !! requires every option to carry a non-null isSelected flag when it is bound.
        if (item.isSelected!!) { //已选中
            tv.setTextColor(context.resources.getColor(R.color.white))
            tv.setBackground(context.resources.getDrawable(R.drawable.shape_solid_round_theme))
        } else { //未选中
            tv.setBackground(context.resources.getDrawable(R.drawable.shape_line_round_gray))
            tv.setTextColor(context.resources.getColor(R.color.color_font_tab))
        }
    }
}
