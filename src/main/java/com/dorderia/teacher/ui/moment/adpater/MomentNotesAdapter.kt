/*
 * Binds note rows from NoteBean items. Each row shows an @-prefixed author name and the note text.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NoteBean

/**
 * 备注列表适配器
 */
class MomentNotesAdapter :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_moment_motes, null) {

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        // The stored "lang" preference sets the name order: "en" gives first then last, and any
        // other non-empty value gives last then first, with no space in either case. For example,
        // Ann/Lee with "en" becomes "@AnnLee". An empty preference leaves just "@".
        val lang = SPUtils.getInstance().getString("lang")
        val firstName = item.firstName
        val lastName = item.lastName
        var name = ""
        name = if (!TextUtils.isEmpty(lang)) {
            if ("en" == lang) {
                firstName + lastName
            } else {
                lastName + firstName
            }
        } else {
            ""
        }
        holder.setText(R.id.tv_name, "@$name")
        holder.setText(R.id.tv_content, item.notes)
    }
}
