/*
 * Binds each activity detail entry to a material row that shows the title, the subtitle, the
 * provided materials and the materials brought by the participant.
 */
package com.dorderia.teacher.ui.course.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean

class CourseActivityPackageDetailMaterialAdapter : BaseQuickAdapter<CourseActivityPackageDetailBean.ActivityDetail, BaseViewHolder>(R.layout.item_course_activity_package_detail_material_list, null) {
    override fun convert(helper: BaseViewHolder, item: CourseActivityPackageDetailBean.ActivityDetail) {
        val subtitle = item.subTitle.toString()
        val title = item.title.toString()
        // Empty title or subtitle values fall back to an empty string, as in
        // CourseActivityPackageDetailAdapter.
        val tittle1 = if (TextUtils.isEmpty(title)) "" else title
        val _subtitle = if (TextUtils.isEmpty(subtitle)) "" else subtitle
        val affordMaterial = item.affordMaterial
        val oneselfMaterial = item.oneselfMaterial
        // Empty or null material text is replaced with the localized R.string.nothing text, so the
        // material fields never appear blank.
        val _affordMaterial = if (TextUtils.isEmpty(affordMaterial)) context.getString(R.string.nothing) else affordMaterial
        val _oneselfMaterial = if (TextUtils.isEmpty(oneselfMaterial)) context.getString(R.string.nothing) else oneselfMaterial
        helper.setText(R.id.tv_title, tittle1)
        helper.setText(R.id.tv_content, _subtitle)
        helper.setText(R.id.tv_afford_material, _affordMaterial)
        helper.setText(R.id.tv_oneself_material, _oneselfMaterial)
    }
}
