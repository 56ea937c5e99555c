/*
 * Binds skill rating guide entries as selectable tags. The label is ratingGuideName, and isChecked
 * picks between the themed and the gray style.
 */
package com.dorderia.teacher.ui.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.SkillExplainBean

class TeacherSupportRatingsAdapter : BaseQuickAdapter<SkillExplainBean, BaseViewHolder>(R.layout.item_teacher_support_skill_ratings, null) {
    override fun convert(helper: BaseViewHolder, item: SkillExplainBean) {
        //选中状态
        helper.setText(R.id.tv_name_rating, item.ratingGuideName)
        val tvNameRating = helper.getView<TextView>(R.id.tv_name_rating)
        // isChecked must be non-null, or the !! throws. Both branches set the background and the
        // text color, so reused rows always take the current entry's selection state.
        if (item.isChecked!!) {
            tvNameRating.setBackground(context.getResources().getDrawable(R.drawable.shape_type_rec_theme))
            tvNameRating.setTextColor(context.getResources().getColor(R.color.white))
        } else {
            tvNameRating.setBackground(context.getResources().getDrawable(R.drawable.shape_type_rec_gray))
            tvNameRating.setTextColor(context.getResources().getColor(R.color.color_font_gray))
        }
    }
}
