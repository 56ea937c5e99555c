/*
 * Binds each child row of the daily-life student list. The avatar is loaded as a rounded image
 * from headUrl, or filled with the theme colour when there is none. The name is built from the
 * stored language setting. A selection marker and the name colour follow the item's isChecked
 * flag.
 */
package com.dorderia.teacher.ui.dailylife

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean

/**
 * 日常生活学生列表
 */
class DailyLifesStudentsAdapter(): BaseQuickAdapter<ChildInfoBean, BaseViewHolder>
    (R.layout.item_daily_life_students_list,null) {
    override fun convert(holder: BaseViewHolder, item: ChildInfoBean) {
        //设置头像
        if (!TextUtils.isEmpty(item.headUrl)) {
            GlideUtils.loadRoundImg(context, item.headUrl, holder.getView<ImageView>(R.id.iv_avatar), R.color.color_theme);
        } else {
            holder.setImageDrawable(R.id.iv_avatar, context.resources.getDrawable(R.color.color_theme));
        }

        //中英文孩子名称显示
        val language = SPUtils.getInstance().getString("lang");
        val fName = item.firstName;//名字
        val lName = item.lastName;//姓氏
        // With language "en" the first name comes first. Any other non-empty value puts the last
        // name first, and an empty setting leaves the name blank. For example, firstName "Amy" and
        // lastName "Li" give "AmyLi" with "en" and "LiAmy" otherwise.
        var name = "";
        if (!TextUtils.isEmpty(language)) {
            name = if (language == "en") { //英文名字在前
                fName + lName;
            } else {
                lName + fName;
            }
        }
        holder.setText(R.id.tv_name,name);

        //是否选中
        if (item.isChecked) { //选中，
            holder.getView<TextView>(R.id.tv_select).visibility = View.VISIBLE;
            holder.setTextColor(R.id.tv_name,context.resources.getColor(R.color.color_theme));
        } else {//取消
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift when the selection changes.
            holder.getView<TextView>(R.id.tv_select).visibility = View.INVISIBLE;
            holder.setTextColor(R.id.tv_name,context.resources.getColor(R.color.color_font_common));
        }
    }


}
