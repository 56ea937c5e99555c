/*
 * Lists class students with a round avatar and a name ordered by the saved "lang" preference. The
 * shared row layout's checkbox is hidden, so the list is for display only.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.widget.circleview.CircleImageView;

public class StudentListAdapter extends BaseQuickAdapter<ChildInfoBean, BaseViewHolder> {

    public StudentListAdapter() {
        super(R.layout.item_class_student_list, null);
    }


    @Override
    protected void convert(BaseViewHolder holder, ChildInfoBean child) {
        String lang = SPUtils.getInstance().getString("lang");
        String firstName = child.getFirstName();
        String lastName = child.getLastName();
        String tvName = "";
        // "en" gives first name, space, last name, e.g. "Ann" and "Wu" give "Ann Wu"; any other
        // non-empty language joins last then first without a space, giving "WuAnn"; a missing or
        // empty preference leaves the name blank.
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("en")) {
                tvName = firstName + " " + lastName;
            } else {
                tvName = lastName + firstName;
            }
        }
        holder.setText(R.id.tv_name, tvName);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // The row layout carries a checkbox for selection screens; it is hidden on every bind
        // here.
        checkBox.setVisibility(View.GONE);
        CircleImageView imageView = holder.getView(R.id.iv_avatar);
        // The avatar is loaded from the child's head URL, with the theme colour resource passed to
        // GlideUtils.
        GlideUtils.loadRoundImg(getContext(), child.getHeadUrl(), imageView, R.color.color_theme);
    }
}
