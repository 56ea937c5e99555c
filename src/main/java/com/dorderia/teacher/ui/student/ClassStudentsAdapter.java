/*
 * Binds one ChildInfoBean to each row of a student picker. Each row shows the child's display
 * name, a check box that follows the item's checked flag, and a round avatar loaded through
 * GlideUtils with R.color.color_theme.
 */
package com.dorderia.teacher.ui.student;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.widget.circleview.CircleImageView;

/**
 * 选择学生
 */

public class ClassStudentsAdapter extends BaseQuickAdapter<ChildInfoBean, BaseViewHolder> {

    public ClassStudentsAdapter() {
        super(R.layout.item_class_student_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoBean item) {
        String lang = SPUtils.getInstance().getString("lang");
        // The name defaults to first and last name joined by a space and is replaced by the
        // nickname when that is non-empty. For "Ann" and "Lee", an empty or null nick gives "Ann
        // Lee" and nick "Annie" gives "Annie".
        String name = item.getFirstName() + " " + item.getLastName();
        String nick = item.getNick();

        if (TextUtils.isEmpty(nick)){
        } else {
            name = nick;
        }


        helper.setText(R.id.tv_name, name);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // Both branches set the checked state and the icon because rows are recycled, and a row
        // left untouched would keep the previous child's tick.
        if (item.isChecked()) {
            checkBox.setChecked(true);
            checkBox.setButtonDrawable(R.drawable.ic_checked);
        } else {
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(R.drawable.ic_uncheck_gray);
        }
        CircleImageView avatarIv = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImg(getContext(), item.getHeadUrl(), avatarIv, R.color.color_theme);
    }
}
