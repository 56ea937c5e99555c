/*
 * Binds activity tree entries as filter chips: each shows currentName and is styled by its
 * isChecked flag.
 */
package com.dorderia.teacher.ui.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ActivitiyTreeBean

class SearchActivityTreeAdapter : BaseQuickAdapter<ActivitiyTreeBean, BaseViewHolder>(R.layout.item_cuorses_brand_filter_list, null) {
    override fun convert(helper: BaseViewHolder, item: ActivitiyTreeBean) {
        helper.setText(R.id.tv_name, item.currentName)
        // isChecked must be non-null, or the !! throws. The checked style sets white text on
        // shape_skill_round, and the unchecked style removes the background so a reused row loses
        // its old highlight.
        if (item.isChecked!!) {
            helper.getView<TextView>(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.white))
            helper.getView<TextView>(R.id.tv_name).setBackground(context.getDrawable(R.drawable.shape_skill_round))
        } else {
            helper.getView<TextView>(R.id.tv_name).setBackground(null)
            helper.getView<TextView>(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.color_font_common))
        }
    }
}
