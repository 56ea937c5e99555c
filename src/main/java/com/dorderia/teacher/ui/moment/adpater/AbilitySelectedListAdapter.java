/*
 * Shows each chosen skill as a chip with its short name over its domain color, and registers the
 * close icon for child clicks so the owner can remove the skill.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.widget.view.RoundFrameLayout;

/**
 * @description:选择的技能列表
 */
public class AbilitySelectedListAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public AbilitySelectedListAdapter() {
        super(R.layout.item_ability_list_selected, null);
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean item) {
        helper.setText(R.id.tv_name, item.getSkillShortName());
        RoundFrameLayout llRoot = helper.getView(R.id.ll_root);
        String domainColor = item.getDomainColor();
        // Color.parseColor takes strings such as "#RRGGBB". With no color, the row keeps its
        // current background, which for a reused view comes from an earlier bind.
        if (!TextUtils.isEmpty(domainColor)) {
            llRoot.setBackgroundColor(Color.parseColor(domainColor));
        }
    }
}
