/*
 * Binds one `NotifyMsg` into an `item_notify_msg_list` row. It shows the published time, the
 * creator's avatar loaded through `GlideUtils` with the theme colour as placeholder, the creator's
 * name followed by a type label, the message text and a type icon. Any null or empty value falls
 * back to an empty string so the row never shows a leftover literal.
 */
package com.dorderia.teacher.ui.im;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.CreatorInfo;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.dorderia.teacher.widget.circleview.CircleImageView;

public class NotifyMsgAdapter extends BaseQuickAdapter<NotifyMsgBean.NotifyMsg, BaseViewHolder> {

    public NotifyMsgAdapter() {
        // No initial data; rows appear once the activity calls `setList`.
        super(R.layout.item_notify_msg_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyMsgBean.NotifyMsg item) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNotify = helper.getView(R.id.tv_notify);
        TextView tvContent = helper.getView(R.id.tv_nofify_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivImage = helper.getView(R.id.iv_image);

        String time = "";
        String publishedTime = item.getPublishedTime();
        if(!TextUtils.isEmpty(publishedTime)) {
            time = publishedTime;
        }
        helper.setText(R.id.tv_time, time);


        CreatorInfo creatorInfo = item.getCreateInfo();

        String nickName = "";
        String headImgUrl = "";

        // A null creator leaves both the name and the avatar URL empty.
        if(creatorInfo != null){
            nickName = creatorInfo.getNickName();
            headImgUrl = creatorInfo.getImageURL();
        }
        // The bean can return a null nickname, which would otherwise print as "null" in the
        // concatenation below.
        if (TextUtils.isEmpty(nickName)){
            nickName = "";
        }

        GlideUtils.loadImg(getContext(), headImgUrl,ivAvatar,R.color.color_theme);

        Integer msgContentType = item.getMsgContentType();
        String typeText = "";

        // Only types 1 and 2 set a label and icon; any other value leaves `typeText` empty and
        // `ivImage` unchanged.
        if (msgContentType != null && msgContentType > 0){
            if (msgContentType == 1){
                typeText = "缴费通知";
                ivImage.setImageResource(R.drawable.ic_pay_money);
            }else if (msgContentType == 2){
                typeText = "详细报告";
                ivImage.setImageResource(R.drawable.ic_pdf);
            }
        }

        // The label is joined to the nickname with no separator, so a blank name shows only the
        // label.
        helper.setText(R.id.tv_name, nickName + typeText);
        helper.setText(R.id.tv_notify, "");
        String content = "";
        if(!TextUtils.isEmpty(item.getMsgContent())) {
            content = item.getMsgContent();
        }
        tvContent.setText(content);

        // Registers these ids for the adapter's child-click listener, which is separate from the
        // item click set in the activity.
        addChildClickViewIds(R.id.tv_content);
        addChildClickViewIds(R.id.rl_more);


    }
}
