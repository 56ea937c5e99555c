/*
 * Binds each lesson-plan activity package to a row showing a rounded cover image, the title, the
 * age label, and a collected or uncollected icon chosen from isCollection.
 */
package com.dorderia.teacher.ui.course

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListActivityPackage

/**
 * 课程活动列表
 */
class LessonPlanListAdapter : BaseQuickAdapter<GetPageListActivityPackage.ActivityPackage, BaseViewHolder>(R.layout.item_course_lesson_plan_list, null) {

    override fun convert(holder: BaseViewHolder, item: GetPageListActivityPackage.ActivityPackage) {
        GlideUtils.loadRadiusImg(context, item.picUrl, holder.getView(R.id.iv_image), R.color.white, 8)
        holder.setText(R.id.tv_name, item.title)
        val collection = item.isCollection
        // Only isCollection equal to 1 counts as collected; null, 0 or any other value shows the
        // uncollected icon. Both branches set the icon, so a recycled row never keeps the previous
        // item's state.
        if(collection==null || collection != 1){
            holder.getView<ImageView>(R.id.iv_collection).setImageResource(R.drawable.ic_uncollecte)
        }else{
            holder.getView<ImageView>(R.id.iv_collection).setImageResource(R.drawable.ic_collected)
        }

        holder.setText(R.id.tv_class_name, item.ageName)
    }

}
