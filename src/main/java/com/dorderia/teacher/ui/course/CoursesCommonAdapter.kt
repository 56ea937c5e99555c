/*
 * Binds activity package cards: a rounded image, the title, the age name and a collection icon
 * whose picture follows isCollection. The constructor flag only decides whether that icon is
 * visible.
 */
package com.dorderia.teacher.ui.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListActivityPackage

/**
 * @param flag  1 hides the collection button
 * */
class CoursesCommonAdapter(var flag : Int) : BaseQuickAdapter<GetPageListActivityPackage.ActivityPackage, BaseViewHolder>(R.layout.item_course_common_list, null){


    override fun convert(holder: BaseViewHolder, item: GetPageListActivityPackage.ActivityPackage) {
        // Taps on the collection icon go to the child click listener instead of the item click
        // listener.
        addChildClickViewIds(R.id.iv_collection)
        GlideUtils.loadRadiusImg(context, item.picUrl, holder.getView(R.id.iv_image), R.color.color_theme, 8)
        holder.setText(R.id.tv_name, item.title)
        var isCollection = item.isCollection
        // Only a value of exactly 1 counts as collected. Null, 0 or any other number shows the
        // uncollected icon.
        if (isCollection != null && isCollection == 1){
            holder.getView<ImageView>(R.id.iv_collection).setImageResource(R.drawable.ic_collected)
        }
        else{
            holder.getView<ImageView>(R.id.iv_collection).setImageResource(R.drawable.ic_uncollecte)
        }
        // Both branches show the age name and differ only in the icon. It is hidden for flag 1 and
        // shown for any other value, including 0.
        if (flag == 1){
            holder.getView<TextView>(R.id.tv_class_name).visibility = View.VISIBLE
            holder.setText(R.id.tv_class_name, item.ageName)
            holder.getView<ImageView>(R.id.iv_collection).visibility = View.GONE
        }
        else{
            holder.getView<TextView>(R.id.tv_class_name).visibility = View.VISIBLE
            holder.setText(R.id.tv_class_name, item.ageName)
            holder.getView<ImageView>(R.id.iv_collection).visibility = View.VISIBLE
        }
    }
}
