/*
 * Binds classes into the same item_class_student_list row used for tags. Each row shows className
 * and a checkbox whose state and icon follow ClassBean.isChecked, and the avatar is hidden.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.widget.circleview.CircleImageView

/**
 * 班级列表
 */
class SelectClassListAdapter :
    BaseQuickAdapter<ClassBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
        R.layout.item_class_student_list,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: ClassBean) {
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        // The adapter only copies the model onto the checkbox and registers no listener. A change
        // of selection must be made on the bean and then shown by rebinding the row.
        item?.let {
            if (it.isChecked) {
                cb.isChecked = true
                cb.setButtonDrawable(R.drawable.ic_checked)
            } else {
                cb.isChecked = false
                cb.setButtonDrawable(R.drawable.ic_uncheck_gray)
            }
        }
        holder.setText(R.id.tv_name, item.className)
        holder.getView<CircleImageView>(R.id.iv_avatar).setVisibility(
            View.GONE
        )
    }

}
