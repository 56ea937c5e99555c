/*
 * Feeds lesson plans to a BaseQuickAdapter list that starts empty; convert fills each recycled row
 * from its plan.
 */
package com.dorderia.teacher.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListLessonPlan

/**
 * The lesson plans of an age group, one row per plan with its title and age group name.
 */
class GetPageListLessonPlanAdapter : BaseQuickAdapter<GetPageListLessonPlan.Plan, BaseViewHolder>(R.layout.item_lesson_plan_list, null) {
    override fun convert(holder: BaseViewHolder, item: GetPageListLessonPlan.Plan) {
        // Null fields become empty text, so a recycled row never shows an earlier plan's title or
        // age name.
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_age_name, item.ageName ?: "")
    }
}
