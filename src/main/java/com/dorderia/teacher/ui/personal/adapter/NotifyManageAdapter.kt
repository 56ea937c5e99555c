/*
 * Binds one row per notification message in the management list. A row shows the title, body,
 * sender name and avatar, the read/total count, a type label, a status marker and the local
 * publish time. When the message has attachments, it also previews the first one: an image, a
 * video frame or a file-type icon, chosen by its fileTypeExt code. The attachment area is hidden
 * when that list is null or empty. Because rows are recycled, the status marker and video overlay
 * are reset before each decision.
 */
package com.dorderia.teacher.ui.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.DateUtils
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyMsgBean

class NotifyManageAdapter :
    BaseQuickAdapter<NotifyMsgBean.NotifyMsg, BaseViewHolder>(
        R.layout.item_notify_msg_list,
        null) {
    override fun convert(holder: BaseViewHolder, item: NotifyMsgBean.NotifyMsg) {
        val createInfo = item.createInfo
        val imageUrl = createInfo.imageURL
        var title = item.title
        var content = item.msgContent
        // TextUtils.isEmpty is true for both null and "", so either case is shown as an empty
        // title.
        if (TextUtils.isEmpty(title)) {
            title = ""
        }

        val fileBeanList = item.groupSummaryList
        val msgType = item.msgType
        val msgContentType = item.msgContentType

        // Read progress is shown as read over total, e.g. readed 3 and total 10 give "3/10".
        holder.setText(R.id.read_count, item.readed.toString() + "/" + item.total)
        holder.setText(R.id.tv_nofify_content, item.msgContent)
        holder.setText(R.id.tv_notify, title)
        holder.setText(R.id.tv_name, item.createInfo.nickName)

        // Only codes 1 to 3 write a label; for any other code tv_type is not set in this bind and
        // keeps the text it already holds.
        when (msgType) {
            1 -> {  //学校通知
                holder.setText(R.id.tv_type, "学校通知")
            }
            2 -> {  //成长报告
                holder.setText(R.id.tv_type, "成长报告")
            }

            3 -> {  //亲子活动
                holder.setText(R.id.tv_type, "亲子活动")
            }
        }

        val tv_msg_status: TextView = holder.getView(R.id.tv_msg_status)

        // The marker is hidden first and shown only for status 2, so a recycled row does not carry
        // it over; INVISIBLE keeps its space in the layout.
        tv_msg_status.visibility = View.INVISIBLE

        if (item.status == 2) {
            tv_msg_status.visibility = View.VISIBLE
        }

        var date = ""
        // The publish time is converted by DateUtils.utc2Local only when present; otherwise the
        // time field is set to an empty string.
        if(!TextUtils.isEmpty(item.publishedTime)){
            date = DateUtils.utc2Local(item.publishedTime)
        }

        holder.setText(R.id.tv_time,date)
        GlideUtils.loadImg(context,imageUrl,holder.getView(R.id.iv_avatar),R.color.color_theme)
        if (fileBeanList != null && fileBeanList.size > 0) {

            holder.getView<RelativeLayout>(R.id.rl_file).visibility = View.VISIBLE

            // Only the first attachment is previewed; any later ones do not affect the row.
            var fileType = fileBeanList!!.get(0).fileTypeExt

            // The play overlay is reset to hidden on every bind and shown again only for code 4.
            holder.getView<ImageView>(R.id.iv_video).visibility = View.GONE

            // The caption prefers the attachment's content and falls back to its file name when
            // the content is null or empty.
            if (!TextUtils.isEmpty(fileBeanList!!.get(0).content)) {
                holder.setText(R.id.file_content,fileBeanList!!.get(0).content)
            } else {
                holder.setText(R.id.file_content,fileBeanList!!.get(0).fileName)
            }

            when(fileType){
                // Images and videos both get a rounded preview with radius 8 and white as the
                // extra colour argument; images load from image, videos from fileUrl.
                1->{
                    // 图片
                    GlideUtils.loadRadiusImg(context,fileBeanList.get(0).image,holder.getView(R.id.fiv),R.color.white,8)
                }
                2->{
                    holder.setImageResource(R.id.fiv,R.drawable.txt)
                }
                4->{
                    // 视频
                    holder.getView<ImageView>(R.id.iv_video).visibility = View.VISIBLE
                    GlideUtils.loadRadiusImg(context,fileBeanList.get(0).fileUrl,holder.getView(R.id.fiv),R.color.white,8)
                }
                21->{
                    holder.setImageResource(R.id.fiv,R.drawable.ico_word)
                }
                23->{
                    // 默认显示 pdf 图标，再按后缀替换
                    holder.setImageResource(R.id.fiv,R.drawable.ico_pdf)
                    val fileUrl = fileBeanList.get(0).fileUrl
                    // The suffix is read only when the URL is non-empty and contains a dot;
                    // otherwise the pdf icon stays. For example, "x/report.pptx" yields ".pptx"
                    // and the ppt icon. Because the cut starts at the last dot, "a.b/file" yields
                    // ".b/file", which matches nothing.
                    if(fileUrl.length > 0 && fileUrl.contains(".")){
                        var suffix = fileUrl!!.substring(fileUrl.lastIndexOf("."))
                        // Suffixes are compared exactly, so upper-case or unlisted extensions fall
                        // to the empty else branch and keep the pdf icon.
                        when(suffix){
                            ".doc", ".docx"-> { //word 格式的文件
                                holder.setImageResource(R.id.fiv,R.drawable.ico_word)
                            }
                            ".xls",".xlsx"->{ //excel 格式的文件
                                holder.setImageResource(R.id.fiv,R.drawable.ico_excel)
                            }
                            ".ppt", ".pptx"->{ //ppt 格式的文件
                                holder.setImageResource(R.id.fiv,R.drawable.ico_ppt)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }

        } else {
            // With no attachments the whole file area is removed from the layout, so it takes no
            // space.
            holder.getView<RelativeLayout>(R.id.rl_file).visibility = View.GONE
        }
    }
}
