/*
 * Binds moment notification items into item_moment_notify rows. Each row shows the creator's
 * nickname and avatar, the converted creation time, the moment text, the notification message and
 * an optional picture. Read items get a grey background.
 */
package com.dorderia.teacher.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.DateUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.CreatorInfo;
import com.dorderia.teacher.bean.MomentNotifyItem;

public class MomentMsgAdapter extends BaseQuickAdapter<MomentNotifyItem, BaseViewHolder> {

    public MomentMsgAdapter() {
        // No initial list is passed, so rows come from data supplied later.
        super(R.layout.item_moment_notify, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentNotifyItem item) {
        // The background is reset to white first because rows are reused; without this reset, a
        // reused row that showed a read item would stay grey.
        helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        String imageUrl;
        CreatorInfo creatorInfo = item.getCreateInfo();
        // A missing creator falls back to an empty avatar URL and an empty name.
        if (creatorInfo != null) {
            imageUrl = creatorInfo.getImageURL();
        } else {
            imageUrl = "";
        }
        // Only an isRead value of 1 counts as read, and any other value keeps the white
        // background.
        if (item.isRead() == 1) {
            // 已读
            helper.itemView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        String title = item.getMomentContent();
        String pic = item.getPicUrl();
        String userName = creatorInfo != null ? creatorInfo.getNickName() : "";
        String time = DateUtils.utc2Local(item.getCreateTime());
        String message = item.getMessage();


        helper.setText(R.id.tv_name, userName);
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_moment_message, title);
        helper.setText(R.id.tv_message, message);

        // An empty picture URL hides the image with INVISIBLE, which keeps its layout space, but
        // the image load below still runs.
        if (pic.length() == 0) {
            helper.getView(R.id.notify_img).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.notify_img).setVisibility(View.VISIBLE);
        }
        GlideUtils.loadImg(getContext(), imageUrl, (ImageView) helper.getView(R.id.iv_avatar), R.color.color_theme);
        GlideUtils.loadImg(getContext(), pic, (ImageView) helper.getView(R.id.notify_img), R.color.color_theme);
    }
}
