/*
 * Binds each lesson entry to a row that shows its title and its picture.
 */
package com.dorderia.teacher.ui.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail

class CourseLessonsAdapter : BaseQuickAdapter<GetPageListLessonPlanDetail.LessonplanTypeDto.LessonDto, BaseViewHolder>(R.layout.item_course_lesson_list, null) {
    override fun convert(helper: BaseViewHolder, item: GetPageListLessonPlanDetail.LessonplanTypeDto.LessonDto) {
        //课程图片
        val picUrl = item.picUrl
        //标题
        val title = item.title
        // The title goes into tv_content, and GlideUtils is handed picUrl with the iv_image view.
        helper.setText(R.id.tv_content, title)
        GlideUtils.loadImg(context, picUrl, helper.getView<ImageView>(R.id.iv_image))
    }
}
