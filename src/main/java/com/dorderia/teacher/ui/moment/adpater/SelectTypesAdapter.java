/*
 * Renders tags as rounded labels whose look follows each TagBean's checked flag: checked tags get
 * the theme shape with white text, others the gray shape with gray text. Selection lives on the
 * bean, so changing it means updating the bean and notifying the adapter.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.TagBean;

public class SelectTypesAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public SelectTypesAdapter() {
        super(R.layout.item_select_types, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TagBean item) {
        holder.setText(R.id.tv_name, item.getTagName());
        TextView textView = holder.getView(R.id.tv_name);
        // Both branches set background and text colour, so a recycled row never keeps the previous
        // tag's style.
        if (item.isChecked()) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_type_round_theme));
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_type_round_gray));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_font_gray));
        }
    }
}
