/*
 * Binds the age-group list on the left side and shows each entry's name in the language stored
 * under the "lang" preference key. Checked rows are drawn larger and bold, and the rest are drawn
 * normal. Both branches set size, color and typeface, so a reused row never keeps the styling of
 * the entry it showed before.
 */
package com.dorderia.teacher.ui.course.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean

class CourseClassTypeAdapter : BaseQuickAdapter<ClassAgeGroupTypeBean, BaseViewHolder>(R.layout.item_course_left_type_list, null) {
    override fun convert(helper: BaseViewHolder, item: ClassAgeGroupTypeBean) {
        var name = item.ageName
        // For example, lang "en" shows ageNameEn, while any other non-empty value, or a missing or
        // empty one, keeps ageName.
        SPUtils.getInstance().getString("lang")?.let {
            if (!TextUtils.isEmpty(it)) {
                name = if (it.toString().equals("en")) item.ageNameEn.toString() else item.ageName
            }
        }
        helper.setText(R.id.tv_name, name)
        // isChecked must be non-null, or the !! throws a NullPointerException during binding.
        if (item.isChecked!!) {
            // A checked row gets 15f bold text in color_font_light; an unchecked row gets 13f
            // normal text in color_font_common.
            helper.getView<TextView>(R.id.tv_name).textSize = 15f
            helper.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_light))
            helper.getView<TextView>(R.id.tv_name).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        } else {
            helper.getView<TextView>(R.id.tv_name).textSize = 13f
            helper.getView<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.color_font_common))
            helper.getView<TextView>(R.id.tv_name).setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }
}
