/*
 * List adapter that binds each ReadMsgUserBean.MsgUserBean to one item_notify_manage_students row.
 * Each row shows the user's name and loads the head URL into a round avatar.
 */
package com.dorderia.teacher.ui.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ReadMsgUserBean;
import com.dorderia.teacher.widget.circleview.CircleImageView;

public class NotifyManageMsgStudentsAdapter extends BaseQuickAdapter<ReadMsgUserBean.MsgUserBean, BaseViewHolder> {
    public NotifyManageMsgStudentsAdapter() {
        // No initial data is passed, so the list starts empty until rows are supplied.
        super(R.layout.item_notify_manage_students, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadMsgUserBean.MsgUserBean item) {
        String logonName = item.getLogonName();
        String name = item.getName();

        // Only the name is shown as text; the login name read above is not put on the row.
        helper.setText(R.id.tv_name, name);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImg(getContext(), item.getHeadUrl(), ivAvatar, R.color.color_theme);
    }
}
