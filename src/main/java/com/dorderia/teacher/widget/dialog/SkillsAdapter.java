/*
 * Binds each SkillBean in a dialog list to one row of item_skill_list_dialog, putting its skill
 * name in the name view and its short name in the description view. The adapter is constructed
 * with no initial data.
 */
package com.dorderia.teacher.widget.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.SkillBean;

public class SkillsAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {
    public SkillsAdapter() {
        super(R.layout.item_skill_list_dialog, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SkillBean item) {
        TextView tvSkillName = holder.getView(R.id.tv_skill_name);
        TextView tvSkillDescription = holder.getView(R.id.tv_skill_description);
        String domain = item.getSkillName();

        String description = item.getSkillShortName();

        // Both texts are set on every bind, with null or empty values shown as "", so a reused row
        // keeps no text from an earlier item.
        String name = TextUtils.isEmpty(domain) ? "" : domain;
        String des = TextUtils.isEmpty(description) ? "" : description;

        tvSkillName.setText(name);
        tvSkillDescription.setText(des);
    }

}
