/*
 * Binds each activity detail entry to a row with a title, a subtitle and a picture.
 */
package com.dorderia.teacher.ui.course.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean

class CourseActivityPackageDetailAdapter : BaseQuickAdapter<CourseActivityPackageDetailBean.ActivityDetail, BaseViewHolder>(R.layout.item_course_activity_package_detail_list, null) {
    override fun convert(helper: BaseViewHolder, item: CourseActivityPackageDetailBean.ActivityDetail) {
        // Empty values from title or subTitle become an empty string before they are set on
        // tv_title and tv_content.
        val subtitle = item.subTitle.toString()
        val title = item.title.toString()
        val tittle1 = if (TextUtils.isEmpty(title)) "" else title
        val _subtitle = if (TextUtils.isEmpty(subtitle)) "" else subtitle
        helper.setText(R.id.tv_title, tittle1)
        helper.setText(R.id.tv_content, _subtitle)
        // The picture is loaded into iv_image through GlideUtils.loadRadiusImg, with R.color.white
        // and 8 passed as given.
        GlideUtils.loadRadiusImg(context, item.picUrl, helper.getView<ImageView>(R.id.iv_image), R.color.white, 8)
    }
}
