/*
 * Binds each ReportChild to the student list item layout for the summary screen. The checkbox in
 * that layout is hidden, since this list has no selection, and each row shows only the child's
 * name and an avatar loaded from picUrl into a round image.
 */
package com.dorderia.teacher.ui.learn.adapter

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassReportBean
import com.dorderia.teacher.widget.circleview.CircleImageView

class ReportChildAdapter : BaseQuickAdapter<ClassReportBean.ClassSumReport.ReportChild, BaseViewHolder>(R.layout.item_class_student_list, null) {
    override fun convert(holder: BaseViewHolder, item: ClassReportBean.ClassSumReport.ReportChild) {
        var checkbox=holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility=View.GONE
        holder.setText(R.id.tv_name, item.name)
        var iv_avatar = holder.getView<CircleImageView>(R.id.iv_avatar)

        // GlideUtils loads picUrl asynchronously using the adapter's context.
        GlideUtils.loadRoundImg(context, item.picUrl, iv_avatar)

    }
}
