/*
 * Binds each `SupportItemBean` to a row of `item_support_list` by setting its icon from the bean's
 * drawable resource id and its label from `title`.
 */
package com.dorderia.teacher.ui.support.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.support.SupportItemBean

class SupportAdapter : BaseQuickAdapter<SupportItemBean, BaseViewHolder>(R.layout.item_support_list) {
    override fun convert(holder: BaseViewHolder, item: SupportItemBean) {
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tv_name = holder.getView<TextView>(R.id.tv_name)

        // `image` is used as a drawable resource id, not a URL, so it has to name a drawable.
        iv_avatar.setImageResource(item.image)
        tv_name.text = item.title
    }
}
