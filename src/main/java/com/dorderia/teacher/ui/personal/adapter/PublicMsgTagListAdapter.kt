/*
 * Binds each TagListMsgBean to one tag item view, showing its tagName and styling it by isChecked:
 * checked tags get the theme rounded background with white text, and unchecked ones get the gray
 * rounded background with gray text.
 */
package com.dorderia.teacher.ui.personal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TagListMsgBean

class PublicMsgTagListAdapter : BaseQuickAdapter<TagListMsgBean, BaseViewHolder>(R.layout.item_select_types, null) {

    override fun convert(holder: BaseViewHolder, item: TagListMsgBean) {
        holder.setText(R.id.tv_name, item.tagName)
        // isChecked must be non-null for every item, because the !! below throws on null.
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        //根据选中状态设置样式
        if (item.isChecked!!) {
            tv_name.background = context.resources.getDrawable(R.drawable.shape_type_round_theme)
            tv_name.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tv_name.background = context.resources.getDrawable(R.drawable.shape_type_round_gray)
            tv_name.setTextColor(context.resources.getColor(R.color.color_font_gray))
        }
    }

}
