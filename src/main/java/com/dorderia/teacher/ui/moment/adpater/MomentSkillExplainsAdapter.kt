/*
 * Binds rating-guide rows from SkillExplainBean items, showing the name, the description and an
 * HTML-rendered example. Hint strings take the place of an empty description or example. The
 * fallback and list-to-paragraph formatting match AbilitySoresAdapter, but this adapter has no
 * checkbox, toggle or event posting.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.text.Html
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.SkillExplainBean

/**
 * 评分指引适配器
 */
class MomentSkillExplainsAdapter :
    BaseQuickAdapter<SkillExplainBean, BaseViewHolder>(R.layout.item_moment_skill_explains, null) {

    override fun convert(holder: BaseViewHolder, item: SkillExplainBean) {
        holder.setText(R.id.tv_name, item.ratingGuideName)
        if (TextUtils.isEmpty(item.ratingGuideDesc)) {
            holder.setText(R.id.tv_desc, context.resources.getString(R.string.str_add_moment_des_hint))
        } else {
            holder.setText(R.id.tv_desc, item.ratingGuideDesc)
        }
        if (TextUtils.isEmpty(item.ratingGuideExample)) {
            holder.setText(R.id.tv_exmple, context.resources.getString(R.string.str_add_moment_example_hint))
        } else {
            // The else branch runs only when the example is non-empty, so the !! does not throw
            // here.
            holder.setText(R.id.tv_exmple, Html.fromHtml(formattedHtml(item.ratingGuideExample!!)))
        }
    }


    /**
     * Removes the <ul> wrappers and turns each <li>…</li> into a <p> that starts with a bullet and
     * six non-breaking spaces. For example, "<ul><li>A</li></ul>" becomes "<p>•&nbsp;…A</p>".
     */
    private fun formattedHtml(oldHtml: String): String {
        val html = oldHtml.replace("<ul>", "").replace("</ul>", "")
                .replace("<li>", "<p>•&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;").replace(
                        "</li>", "</p>"
                )
        return html
    }
}
