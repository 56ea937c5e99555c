/*
 * Binds each activity content entry to one shared row layout that has a block for every content
 * kind: title, plain text, card, picture, file and video. convert first hides every block, then
 * picks at most one to show from the item's type string. It fills that block from value (title and
 * info), fileName, fileUrl or thumbnailUrl. The list reuses rows, so the hide step must run before
 * any branch; otherwise a row could keep a block from the entry it showed before.
 */
package com.dorderia.teacher.ui.course.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean

/**
 * @Describe 活动内容
 */
class ActivitiesContentsAdapter : BaseQuickAdapter<CourseActivityDetailBean.ActivityContent, BaseViewHolder>(R.layout.item_course_activity_detail_content, null) {
    override fun convert(holder: BaseViewHolder, item: CourseActivityDetailBean.ActivityContent) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rlContent = holder.getView<LinearLayout>(R.id.ll_content)
        val tvContentTitle = holder.getView<TextView>(R.id.tv_content_title)
        val tvContentValue = holder.getView<TextView>(R.id.tv_content_value)
        val rlIamge = holder.getView<RelativeLayout>(R.id.rl_pic)
        val tvIamge = holder.getView<ImageView>(R.id.tv_pic)
        val rlAudio = holder.getView<RelativeLayout>(R.id.rl_file)
        val ivAudio = holder.getView<ImageView>(R.id.iv_file_image)
        val tvAudio = holder.getView<TextView>(R.id.tv_file_name)
        val rlTxt = holder.getView<RelativeLayout>(R.id.rl_txt)
        val tvTxt = holder.getView<TextView>(R.id.tv_txt)
        val rlVideo = holder.getView<LinearLayout>(R.id.rl_video)
        val tvVideo = holder.getView<ImageView>(R.id.tv_video)
        val tvVideoName = holder.getView<TextView>(R.id.tv_video_name)
        //先将其隐藏
        tvTitle.setVisibility(View.GONE)
        rlContent.setVisibility(View.GONE)
        rlIamge.setVisibility(View.GONE)
        rlAudio.setVisibility(View.GONE)
        rlTxt.setVisibility(View.GONE)
        rlVideo.setVisibility(View.GONE)

        //标题 标题内容 卡片标题 卡片内容 图片 音频 视频 文件 文档
        //内容获取
        val type = item.type
        // contentT and contentV stay empty when value is null, so the title, text and card
        // branches then show empty or hidden views.
        var contentT = ""
        var contentV = ""
        item.value?.let {
            contentV = it.info.toString()
            contentT = it.title.toString()
        }
        // When type is empty or matches none of the strings below, every block stays hidden and
        // the row shows nothing.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("title")) {
                //标题模块
                tvTitle.setVisibility(View.VISIBLE)
                // A title entry shows tv_title only when info is non-empty; for example, info ""
                // leaves tv_title GONE, so a blank heading takes no space.
                if (!TextUtils.isEmpty(contentV)) {
                    tvTitle.setVisibility(View.VISIBLE)
                } else {
                    tvTitle.setVisibility(View.GONE)
                }
                tvTitle.setText(contentV)
            } else if (type.equals("text")) {
                //TXT模块
                rlTxt.setVisibility(View.VISIBLE)
                // The same rule applies to the plain-text block: rl_txt stays visible only when
                // info is non-empty.
                if (!TextUtils.isEmpty(contentV)) {
                    rlTxt.setVisibility(View.VISIBLE)
                } else {
                    rlTxt.setVisibility(View.GONE)
                }
                tvTxt.setText(contentV)
            } else if (type.equals("card")) {
                //卡片模块
                //标题
                rlContent.setVisibility(View.VISIBLE)
                // A card block is always shown, even when its title and info are both empty.
                tvContentTitle.setText(contentT)
                //内容
                if (!TextUtils.isEmpty(contentV)) {
                    tvContentValue.setText(contentV)
                } else {
                    // Setting the empty string is needed to clear text left in tv_content_value by
                    // the entry a reused row showed before.
                    tvContentValue.setText("")
                }
            } else if (type.equals("pic")) {
                //图片模块
                var file = item.fileUrl
                rlIamge.setVisibility(View.VISIBLE)
                // The picture block is made visible, then GlideUtils is handed fileUrl and the
                // tv_pic image view.
                GlideUtils.loadImg(context, file, tvIamge)
            } else if (type.equals("audio")) {
                //音频模块
                //名称图标 URL
                var name = item.fileName
                var url = item.fileUrl
                // Audio and every document type below share the rl_file block and differ only in
                // the icon; for example, pdf gets R.drawable.pdf and file gets R.drawable.file.
                rlAudio.setVisibility(View.VISIBLE)
                // An empty or null fileName becomes an empty string, so the old name on a reused
                // row is always replaced.
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.ic_content_radio)
            } else if (type.equals("txt")) {
                val name = item.fileName
                val url = item.fileUrl
                rlAudio.setVisibility(View.VISIBLE)
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.txt)
            } else if (type.equals("pdf")) {
                val name = item.fileName
                val url = item.fileUrl
                rlAudio.setVisibility(View.VISIBLE)
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.pdf)
            } else if (type.equals("word") || type.equals("doc") || type.equals("docx")) {
                val name = item.fileName
                val url = item.fileUrl
                rlAudio.setVisibility(View.VISIBLE)
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.word)
            } else if (type.equals("file")) {
                val name = item.fileName
                val url = item.fileUrl
                rlAudio.setVisibility(View.VISIBLE)
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.file)
            } else if (type.equals("excel") || type.equals("xls")) {
                val name = item.fileName
                val url = item.fileUrl
                rlAudio.setVisibility(View.VISIBLE)
                tvAudio.setText(if (TextUtils.isEmpty(name)) "" else name)
                ivAudio.setImageResource(R.drawable.excel)
            } else if (type.equals("video")) {
                //视频模块
                //名称缩略图 URL
                var name = item.fileName
                var file = item.fileUrl
                //缩略图
                val urlPic = item.thumbnailUrl
                // The video thumbnail comes from thumbnailUrl, not fileUrl, and ic_content_video
                // is passed to GlideUtils alongside it.
                GlideUtils.loadImg(context, urlPic, tvVideo, R.drawable.ic_content_video)
                rlVideo.setVisibility(View.VISIBLE)
                tvVideoName.setText(if (TextUtils.isEmpty(name)) "" else name)
            }
        }
    }
}
