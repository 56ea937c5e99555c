/*
 * Renders a list of plain strings as tags. Each row shows its string in tv_name with a rounded
 * theme background and white text, and the adapter starts with no data.
 */
package com.dorderia.teacher.ui.personal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R

class NotifyDetailsTagAdapter :
    BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_select_types,null){

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)

        val tv_name: TextView = holder.getView(R.id.tv_name)

        // The style is applied on every bind, so each recycled row gets the same look regardless
        // of what it showed before.
        tv_name.background = context.resources.getDrawable(R.drawable.shape_type_round_theme)

        tv_name.setTextColor(context.resources.getColor(R.color.white))

    }

}
