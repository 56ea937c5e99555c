/*
 * Binds template rows from TemplateBean items. Each row shows the template content and a checkbox
 * whose state and icon follow isChecked.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TemplateBean

/**
 * 选择模版适配器
 */
class SelectTemplatesAdapter :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_select_templates, null) {

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        // ll_root is registered as a child-click view on every bind. The click is handled by
        // whatever child-click listener is set on this adapter.
        addChildClickViewIds(R.id.ll_root)
        holder.setText(R.id.tv_name, item.content)
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        // isChecked is nullable, and a null value throws here before the checkbox is styled.
        val select = item.isChecked!!
        if (select) {
            cb.isChecked = true
            cb.setButtonDrawable(R.drawable.ic_checked)
        } else {
            cb.isChecked = false
            cb.setButtonDrawable(R.drawable.ic_uncheck_gray)
        }
    }
}
