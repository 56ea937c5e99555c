/*
 * Renders skills as rows with the skill's full name in white text over a background taken from its
 * domain color string, which is parsed with Color.parseColor on each bind.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.widget.view.RoundFrameLayout;

/**
 * 技能选择列表
 */
public class MomentSkillsAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public MomentSkillsAdapter() {
        super(R.layout.item_moment_skills, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean item) {
        helper.setText(R.id.tv_name, item.getSkillName());

        TextView textView = helper.getView(R.id.tv_name);
        RoundFrameLayout layout1 = helper.getView(R.id.layout_root);
        Log.d("***debug***:", item.getDomainColor());
        layout1.setBackgroundColor(Color.parseColor(item.getDomainColor()));

        // The text color is set on every bind, so reused rows always show white text.
        textView.setTextColor(getContext().getResources().getColor(R.color.white));
    }


}
