/*
 * Binds each daily-life record to a row of item_day_life_list. A row shows an avatar or a letter
 * placeholder, the nickname, the date with slashes, an eye icon for shared or not shared, a delete
 * button only when allowed, and the added and unadded counts. The adapter starts with no data, and
 * its rows come from whatever list the caller sets later.
 */
package com.dorderia.teacher.ui.dailylife

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.DailyLifeBean
import com.dorderia.teacher.utils.ProfileUtil

class DailyLifesAdapter
    : BaseQuickAdapter<DailyLifeBean.DailyLife, BaseViewHolder>(R.layout.item_day_life_list, null) {

    override fun convert(holder: BaseViewHolder, item: DailyLifeBean.DailyLife) {
        if (!TextUtils.isEmpty(item.faceUrl)) {
            // When a face URL exists, the letter placeholder is hidden. INVISIBLE keeps its layout
            // space so the avatar position does not shift.
            holder.getView<TextView>(R.id.default_profile).visibility = View.INVISIBLE
            GlideUtils.loadRoundImg(context, item.faceUrl, holder.getView<ImageView>(R.id.iv_avatar), R.color.color_theme)
        } else {
            // Without an avatar, show the first letter of the nickname on a coloured background
            if (item.nick != null && item.nick!!.isNotEmpty()) {
                val head_wz = item.nick
                // Only the first character is shown, so a nick beginning with "A" displays "A".
                holder.getView<TextView>(R.id.default_profile).text = head_wz!!.first().toString()
            } else {
                holder.getView<TextView>(R.id.default_profile).text = ""
            }
            holder.getView<TextView>(R.id.default_profile).visibility = View.VISIBLE
            // The placeholder colour comes from ProfileUtil.randomColor for this nick and is
            // painted into iv_avatar behind the letter.
            holder.setImageDrawable(R.id.iv_avatar, ColorDrawable(ProfileUtil.randomColor(item.nick)))
        }

        holder.setText(R.id.tv_name, item.nick)
        var date = ""
        if (!TextUtils.isEmpty(item.date)) {
            item.date!!.contains("-")
            // Every "-" becomes "/", so "a-b-c" shows as "a/b/c". A null or empty date leaves the
            // time text blank.
            date = item.date!!.replace("-", "/")
        }
        holder.setText(R.id.tv_time,date)

        val isShred = item.isShared //是否分享
        val addedCount = item.addedCount //添加人数
        val unAddedCount = item.unAddedCount//未添加人数
        val canDel= item.isCanDel

        // Only the value 1 counts as shared; any other value shows the grey eye.
        if (isShred!! == 1) {
            holder.getView<ImageView>(R.id.iv_eye).setImageResource(R.drawable.ic_eye_theme)
        } else {
            holder.getView<ImageView>(R.id.iv_eye).setImageResource(R.drawable.ic_eye_gray)
        }
        if(canDel){
            holder.getView<TextView>(R.id.tv_delete).visibility= View.VISIBLE
        } else{
            holder.getView<TextView>(R.id.tv_delete).visibility= View.GONE
        }

        // Each label joins the string resource, the count and the suffix 人, so an addedCount of 3
        // makes the text end in "3人".
        holder.getView<TextView>(R.id.tv_added).text = context.getString(R.string.added_list) + addedCount + "人"
        holder.getView<TextView>(R.id.tv_unadded).text = context.getString(R.string.no_list_added) + unAddedCount + "人"

    }


}
