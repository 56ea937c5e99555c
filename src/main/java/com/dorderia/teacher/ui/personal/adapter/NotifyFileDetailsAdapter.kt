/*
 * Binds the attachment rows of a notification message. Each row uses one of three sections, chosen
 * by the attachment's fileTypeExt code: an image preview, a document row with a file-type icon, or
 * a video row with a cover. Every bind first hides all three sections and then shows only the
 * matching one, so a recycled row never keeps a section from an earlier item. A code outside the
 * handled ones leaves all three hidden, and the item's content text is set for every row.
 */
package com.dorderia.teacher.ui.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyMsgBean

class NotifyFileDetailsAdapter :
    BaseQuickAdapter<NotifyMsgBean.NotifyMsg.MsgFileBean,BaseViewHolder>(R.layout.item_notify_msg_file_details,null) {
    override fun convert(holder: BaseViewHolder, item: NotifyMsgBean.NotifyMsg.MsgFileBean) {

        val fileName = item.fileName
        val fileUrl = item.fileUrl
        val image = item.image
        holder.getView<LinearLayout>(R.id.ll_video).visibility = View.GONE
        holder.getView<RelativeLayout>(R.id.rv_file).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.ll_image).visibility = View.GONE
        // Codes 2, 21 and 23 share the rv_file section and differ only in the icon they set.
        when(item.fileTypeExt){
            1->{
                // 图片
                holder.getView<LinearLayout>(R.id.ll_image).visibility=View.VISIBLE

                val iv_image: ImageView = holder.getView(R.id.iv_image)

                Glide.with(context).asBitmap().load(image).into(iv_image)
            }
            2->{
                // 文档
                holder.getView<RelativeLayout>(R.id.rv_file).visibility=View.VISIBLE
                holder.setText(R.id.tv_file_name, fileName)
                holder.setImageResource(R.id.iv_file_image, R.drawable.txt)
            }
            4->{
                // 视频
                holder.getView<LinearLayout>(R.id.ll_video).visibility=View.VISIBLE

                holder.setText(R.id.tv_file_name, fileName)

                // The video cover comes from image, not fileUrl, with ic_video_cover passed to the
                // loader as well.
                GlideUtils.loadImg(context, image, holder.getView<ImageView>(R.id.fiv), R.drawable.ic_video_cover)
            }
            21->{
                // word
                holder.getView<RelativeLayout>(R.id.rv_file).visibility=View.VISIBLE
                holder.setText(R.id.tv_file_name, fileName)
                holder.setImageResource(R.id.iv_file_image, R.drawable.word)
            }
            23->{
                // 默认显示 pdf 图标，再按后缀替换
                holder.getView<RelativeLayout>(R.id.rv_file).visibility=View.VISIBLE
                holder.setText(R.id.tv_file_name, fileName)
                holder.setImageResource(R.id.iv_file_image, R.drawable.pdf)
                // The suffix runs from the last dot to the end, e.g. "a/b.xlsx" gives ".xlsx" and
                // the excel icon. With no dot, lastIndexOf returns -1, which is raised to 0, so
                // the whole URL becomes the suffix, matches nothing, and the pdf icon stays. For
                // code 23, fileUrl must be non-null or !! throws.
                var suffix = fileUrl!!.substring(fileUrl.lastIndexOf(".").coerceAtLeast(0))
                // Matching is exact and case-sensitive, e.g. ".DOCX" keeps the pdf icon.
                when(suffix){
                    ".doc", ".docx"-> { //word 格式的文件
                        holder.setImageResource(R.id.iv_file_image, R.drawable.word)
                    }
                    ".xls",".xlsx"->{ //excel 格式的文件
                        holder.setImageResource(R.id.iv_file_image, R.drawable.excel)
                    }
                    ".ppt", ".pptx"->{ //ppt 格式的文件
                        holder.setImageResource(R.id.iv_file_image, R.drawable.ppt)
                    }

                }
            }
        }

        holder.setText(R.id.file_content,item.content)

    }
}
