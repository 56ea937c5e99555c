/*
 * Binds tag search results into the shared item_class_student_list row. Each row shows the tag
 * name and a checkbox whose state and icon follow TagBean.isChecked, and the layout's avatar is
 * hidden.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TagBean
import com.dorderia.teacher.widget.circleview.CircleImageView

/**
 * 搜索标签适配器
 */
class SearchTagsAdapter :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_class_student_list, null) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        // Each branch sets both the checked state and the button drawable. Setting only one would
        // let a recycled row keep the previous item's icon.
        item?.let {
            if (it.isChecked) {
                cb.isChecked = true
                cb.setButtonDrawable(R.drawable.ic_checked)
            } else {
                cb.isChecked = false
                cb.setButtonDrawable(R.drawable.ic_uncheck_gray)
            }
        }
        holder.setText(R.id.tv_name, item.tagName)
        holder.getView<CircleImageView>(R.id.iv_avatar).setVisibility(
            View.GONE
        )
    }

}
