/*
 * Binds rating-guide rows from SkillExplainBean items. Each row has a checkbox, a title, a
 * description, an HTML example and an application toggle. isChecked sets the checkbox state and
 * icon. The toggle's style comes from isApplication, which is reset to false whenever the row is
 * unchecked. Tapping the toggle on a checked row flips isApplication, restyles the toggle and
 * posts an ApplySkillRatingToNoteEvent carrying the changed item on the default EventBus.
 */
package com.dorderia.teacher.ui.moment.adpater

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ApplySkillRatingToNoteEvent
import com.dorderia.teacher.bean.SkillExplainBean

import org.greenrobot.eventbus.EventBus

class AbilitySoresAdapter :
        BaseQuickAdapter<SkillExplainBean, BaseViewHolder>(R.layout.item_ability_sores, null) {
    override fun convert(holder: BaseViewHolder, item: SkillExplainBean) {
        val tv_application = holder.getView<TextView>(R.id.tv_application)
        // isChecked is nullable, and a null value throws here before any view is bound. select
        // keeps the value from bind time for the toggle styling below.
        val select = item.isChecked!!
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        item?.let {
            if (it.isChecked!!) {
                cb.isChecked = true
                cb.setButtonDrawable(R.drawable.ic_checked)
            } else {
                cb.isChecked = false
                cb.setButtonDrawable(R.drawable.ic_uncheck_gray)
            }
            cb.isChecked = it.isChecked!!
        }
        holder.setText(R.id.tv_title, item.ratingGuideName)
        // TextUtils.isEmpty treats null and "" alike, so a missing description shows the hint
        // string instead of a blank.
        if (TextUtils.isEmpty(item.ratingGuideDesc)) {
            holder.setText(R.id.tv_desc, context.resources.getString(R.string.str_add_moment_des_hint))
        } else {
            holder.setText(R.id.tv_desc, item.ratingGuideDesc)
        }
        val tv_exmple = holder.getView<TextView>(R.id.tv_exmple)
        val ll_exmple_root = holder.getView<LinearLayout>(R.id.ll_exmple)
        if (TextUtils.isEmpty(item.ratingGuideExample)) {
            holder.setText(R.id.tv_exmple, context.resources.getString(R.string.str_add_moment_example_hint))
        } else {
            // The example passes through formattedHtml first, so list items become bulleted
            // paragraphs before Html.fromHtml renders them.
            holder.setText(R.id.tv_exmple, Html.fromHtml(formattedHtml(item.ratingGuideExample!!)))
        }
        // On an unchecked row, isApplication is cleared in the model as well as styled gray. This
        // keeps the bean and the view in agreement.
        if (select) {
            if (item.isApplication!!) {
                tv_application.setBackground(context.resources.getDrawable(R.drawable.shape_application_theme_bg))
                tv_application.setTextColor(context.resources.getColor(R.color.color_theme))
            } else {
                tv_application.setBackground(context.resources.getDrawable(R.drawable.shape_application_gray_bg))
                tv_application.setTextColor(context.resources.getColor(R.color.color_font_gray))
            }
        } else {
            item.isApplication = false
            tv_application.setBackground(context.resources.getDrawable(R.drawable.shape_application_gray_bg))
            tv_application.setTextColor(context.resources.getColor(R.color.color_font_gray))
        }

        // The tap reads cb.isChecked at click time, not the bound value. A null isApplication
        // counts as off, so the sequence is null → true → false → true.
        tv_application.setOnClickListener {
            //前提是 需要有选中能力评分
            if (cb.isChecked) {
                if (item.isApplication == null) {
                    item.isApplication = true
                } else {
                    item.isApplication = !item.isApplication!!
                }
                if (item.isApplication!!) {
                    tv_application.setBackground(context.resources.getDrawable(R.drawable.shape_application_theme_bg))
                    tv_application.setTextColor(context.resources.getColor(R.color.color_theme))
                } else {
                    tv_application.setBackground(context.resources.getDrawable(R.drawable.shape_application_gray_bg))
                    tv_application.setTextColor(context.resources.getColor(R.color.color_font_gray))
                }
                // The event is posted after every toggle, whether it turned on or off, so
                // subscribers must read isApplication from the item.
                EventBus.getDefault().post(ApplySkillRatingToNoteEvent(item))

            }
        }
        // The toggle is hidden at the end of each bind, after its style and listener have been
        // set.
        tv_application.setVisibility(View.GONE)
    }

    /**
     * Turns list markup into paragraphs. For example, "<ul><li>A</li></ul>" becomes "<p>•" plus
     * six &nbsp; then "A</p>".
     */
    private fun formattedHtml(oldHtml: String): String {
        // Other tags pass through unchanged. Because every <ul> and </ul> is removed, nested lists
        // lose their nesting.
        val html = oldHtml.replace("<ul>", "").replace("</ul>", "")
                .replace("<li>", "<p>•&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;").replace(
                        "</li>", "</p>"
                )
        return html
    }
}
