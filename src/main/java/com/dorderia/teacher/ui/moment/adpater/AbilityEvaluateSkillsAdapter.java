/*
 * Binds skills to rows that show a check icon and a label joining the short name with the full
 * skill name. The constructor registers the delete view for child clicks so the adapter's owner
 * can react to it. convert sets the icon from the checked flag and rebuilds the label each time a
 * row is bound.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.SkillBean;

/**
 * 能力评估技能 适配器
 */
public class AbilityEvaluateSkillsAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {


    public AbilityEvaluateSkillsAdapter() {
        super(R.layout.item_ability_evaluate_skill_list, null);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean item) {
        CheckBox cbCheck = helper.getView(R.id.checkbox);
        if (item.isChecked()) {
            cbCheck.setButtonDrawable(R.drawable.ic_checked);
        } else {
            cbCheck.setButtonDrawable(R.drawable.ic_uncheck_gray);
        }

        String newSkillName = "";
        String skillShortName = item.getSkillShortName();
        String skillName = item.getSkillName();
        // Example: short name "A1" with name "Run (fast)" gives "A1: Run ", which is the text
        // before the last "(" with its trailing space kept. With an empty name, the row shows the
        // short name alone.
        if (!TextUtils.isEmpty(skillName)) {
            if (skillName.contains("(")) {
                newSkillName = skillName.substring(0, skillName.lastIndexOf("("));
                skillShortName = skillShortName + ": " + newSkillName;
            } else {
                newSkillName = skillName;
                skillShortName = skillShortName + ": " + newSkillName;
            }
        }

        helper.setText(R.id.tv_name, skillShortName);
    }


}
