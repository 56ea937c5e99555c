/*
 * Binds student rows from ChildInfoBean items. Each row shows a rounded avatar loaded through
 * GlideUtils, a display name and a selection marker. isChecked controls both the visibility of
 * tv_select and the name colour: the theme colour when selected, the common font colour otherwise.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean

/**
 * 学生相片list
 */
class MomentSkillStudentsAdapter :
    BaseQuickAdapter<ChildInfoBean, BaseViewHolder>(R.layout.item_moment_child_skill_students, null) {

    override fun convert(holder: BaseViewHolder, item: ChildInfoBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        GlideUtils.loadRoundImg(context, item.headUrl, holder.getView<ImageView>(R.id.iv_avatar), R.color.color_theme)
        var name: String
        val lang = SPUtils.getInstance().getString("lang")
        val firstName = item.firstName
        val lastName = item.lastName
        // In English the names are joined with a space ("Ann Lee"). Other languages join last and
        // first with no space ("LeeAnn"). An empty "lang" preference gives an empty name, which
        // differs from MomentNotesAdapter's format.
        name = if (!TextUtils.isEmpty(lang)) {
            if ("en" == lang) {
                "$firstName $lastName"
            } else {
                lastName + firstName
            }
        } else {
            ""
        }
        val tv_select = holder.getView<TextView>(R.id.tv_select)
        holder.setText(R.id.tv_name, name)
        // Both branches set the visibility and the colour, so a recycled view does not keep the
        // previous row's selected style.
        if (item.isChecked) {
            tv_select.setVisibility(View.VISIBLE)
            tv_name.setTextColor(context.resources.getColor(R.color.color_theme))
        } else {
            tv_select.setVisibility(View.GONE)
            tv_name.setTextColor(context.resources.getColor(R.color.color_font_common))
        }
    }
}
