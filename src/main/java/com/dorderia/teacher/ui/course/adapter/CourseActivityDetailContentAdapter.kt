/*
 * Uses the same item layout as ActivitiesContentsAdapter, but its convert fills in no data, so
 * each row keeps its views as inflated.
 */
package com.dorderia.teacher.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean

class CourseActivityDetailContentAdapter : BaseQuickAdapter<CourseActivityDetailBean.ActivityContent, BaseViewHolder>(R.layout.item_course_activity_detail_content, null) {
    override fun convert(holder: BaseViewHolder, item: CourseActivityDetailBean.ActivityContent) {}
}
