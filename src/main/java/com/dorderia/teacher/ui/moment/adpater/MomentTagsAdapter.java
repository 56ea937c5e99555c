/*
 * Displays tags as pill-shaped labels whose look follows each tag's checked flag. Checked tags get
 * the theme background with white text, and the others get a gray background with gray text.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.TagBean;

/**
 * 标签/技能选择列表
 */
public class MomentTagsAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public MomentTagsAdapter() {
        super(R.layout.item_moments_tags, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.tv_name, item.getTagName());

        TextView textView = helper.getView(R.id.tv_name);
        // Both branches set the background and the text color, so a reused row never keeps the
        // look of a tag bound to it earlier. Changing a tag's style takes flipping its checked
        // flag and binding the row again.
        if (item.isChecked()) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_type_round_theme));
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_type_round_gray));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_font_gray));
        }
    }


}
