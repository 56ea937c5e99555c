/*
 * Binds each `FitnessChildBean` to a row of `item_fitness_child`. The row shows the child's
 * nickname, a progress count and a round avatar loaded from `headUrl` through `GlideUtils`, with
 * the theme colour passed along to it.
 */
package com.dorderia.teacher.ui.support.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.fitnees.FitnessChildBean

class FitStudentAdapter : BaseQuickAdapter<FitnessChildBean, BaseViewHolder>(R.layout.item_fitness_child) {
    override fun convert(holder: BaseViewHolder, item: FitnessChildBean) {
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_score = holder.getView<TextView>(R.id.tv_status)

        // Shows progress as finished over total, for example finished 3 and total 10 display
        // "3/10"; nulls would print as "null".
        tv_score.setText("${item.finished}/${item.total}")
        tv_name.text = item.nick
        GlideUtils.loadRoundImg(context, item.headUrl, holder.getView<ImageView>(R.id.iv_avatar), R.color.color_theme)
    }
}
