/*
 * Binds each NotifyItemBean to one row of the attachment list, setting the row's description text
 * and filling the image view with a thumbnail or a fixed icon. A type tag is taken from the item's
 * media mimeType and then replaced by a short tag when the key ends in one of the listed Office or
 * PDF extensions. Video and image tags load a thumbnail through Glide from a path chosen by
 * whether the media was cut or compressed. Document tags show a bundled drawable instead.
 */
package com.dorderia.teacher.ui.im

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyItemBean
import com.dorderia.teacher.widget.banner.util.LogUtils
import com.luck.picture.lib.config.PictureMimeType

/**
 * 发布中心--添加公告-添加文件适配器
 */
    class PublicNofityMediasAdapter : BaseQuickAdapter<NotifyItemBean, BaseViewHolder>(R.layout.item_public_nofity_file_list,null) {
    override fun convert(holder: BaseViewHolder, item: NotifyItemBean) {
        var  mimeType = item.media!!.mimeType
        // The suffix keeps its dot, e.g. key "files/report.docx" gives ".docx", so the tag becomes
        // "doc". Matching is case-sensitive, and any other suffix keeps the media's own mimeType.
        val  suffix = item.key.substring(item.key.lastIndexOf("."))
        when(suffix){
            ".doc"->{
                mimeType = "doc"
            }
            ".pdf"->{
                mimeType = "pdf"
            }
            ".ppt"->{
                mimeType = "ppt"
            }
            ".xls"->{
                mimeType = "xls"
            }
            ".docx"->{
                mimeType = "doc"
            }
            ".pptx"->{
                mimeType = "ppt"
            }
            ".xlsx"->{
                mimeType = "xls"
            }
            ".PDF"->{
                mimeType = "pdf"
            }

        }

        val imageView = holder.getView<ImageView>(R.id.iv_file_image)
        // The video marker is hidden on every bind, and only the mp4 branch shows it again, so a
        // reused holder does not keep it from an earlier row.
        holder.setGone(R.id.iv_video,true)
        holder.setText(R.id.tv_content,item.desc)

        when(mimeType){
            "mp4", PictureMimeType.ofMP4()->{
                holder.setVisible(R.id.iv_video,true)
                var imagePath = ""
                // Path choice: cut but not compressed uses cutPath, any compressed media uses
                // compressPath, and otherwise the original path is used.
                if (item.media!!.isCut && !item.media!!.isCompressed) {
                    // 裁剪过
                    imagePath = item.media!!.cutPath
                } else if (item.media!!.isCompressed || item.media!!.isCut && item.media!!.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = item.media!!.compressPath
                } else {
                    imagePath = item.media!!.path
                }
                // A content-scheme string becomes a Uri only when the media is neither cut nor
                // compressed. Cut or compressed paths are passed to Glide as plain strings.
                Glide.with(context).load(if (PictureMimeType.isContent(imagePath) && !item.media!!.isCut && !item.media!!.isCompressed) Uri.parse(
                    imagePath
                ) else imagePath).transform(GlideUtils.GlideRoundTransform(8)).placeholder(R.color.app_color_f6).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(imageView)
            }
            "jpg","jpeg","png",PictureMimeType.ofJPEG(),PictureMimeType.ofPNG()->{
                var imagePath = ""
                if (item.media!!.isCut && !item.media!!.isCompressed) {
                    // 裁剪过
                    imagePath = item.media!!.cutPath
                } else if (item.media!!.isCompressed || item.media!!.isCut && item.media!!.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = item.media!!.compressPath
                } else {
                    // On API 29 and above a non-empty androidQToPath wins. For example, on SDK 30
                    // with an empty androidQToPath, path is used.
                    imagePath = if (Build.VERSION.SDK_INT >= 29 && !TextUtils.isEmpty(item.media!!.androidQToPath)) {
                        item.media!!.androidQToPath
                    } else {
                        item.media!!.path
                    }
                }
                // Logs exactly the value that the next statement passes to Glide.
                LogUtils.i("imagepath:====="+if (PictureMimeType.isContent(imagePath) && !item.media!!.isCut && !item.media!!.isCompressed) Uri.parse(imagePath) else imagePath)
                Glide.with(context).load(if (PictureMimeType.isContent(imagePath) && !item.media!!.isCut && !item.media!!.isCompressed) Uri.parse(imagePath) else imagePath)
                    .centerCrop().placeholder(R.color.app_color_f6).diskCacheStrategy(
                        DiskCacheStrategy.ALL).into(imageView)
            }
            "txt","js"->{
                 // Document branches set a static icon. The "doc", "ppt", "xls" and "pdf" tags can
                 // come from the suffix mapping above as well as from the media's mimeType.
                 imageView.setImageResource(R.drawable.txt)
            }
            "doc","docx","word"->{
                imageView.setImageResource(R.drawable.word)
            }
            "ppt","pptx"->{
                imageView.setImageResource(R.drawable.ppt)
            }
            "xls","xlsx"->{
                imageView.setImageResource(R.drawable.excel)
            }
            "pdf"->{
                imageView.setImageResource(R.drawable.pdf)
            }
        }
    }
    }
