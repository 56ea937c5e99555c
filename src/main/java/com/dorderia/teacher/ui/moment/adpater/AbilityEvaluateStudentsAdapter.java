/*
 * Binds children to rows showing the avatar, the nickname and the rating guide name for the one
 * skill chosen through setSelectSkillId. The owner sets selectSkillId before the rows bind, and
 * convert then scans each child's selected skills for that id. The score and use-all views are
 * registered for child clicks so the owner can handle them.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.widget.circleview.CircleImageView;

import java.util.ArrayList;

/**
 * 能力评估学生 适配器
 */
public class AbilityEvaluateStudentsAdapter extends BaseQuickAdapter<ChildInfoBean, BaseViewHolder> {
    /**
     * Shared by all rows; changing it affects only rows bound afterwards, so the list has to be
     * refreshed for rows already on screen to update.
     */
    private String selectSkillId;

    public AbilityEvaluateStudentsAdapter() {
        super(R.layout.item_ability_evaluate_student_list, null);
        addChildClickViewIds(R.id.tv_score);
        addChildClickViewIds(R.id.tv_useall);
    }

    public String getSelectSkillId() {
        return selectSkillId;
    }

    public void setSelectSkillId(String selectSkillId) {
        this.selectSkillId = selectSkillId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoBean item) {
        CircleImageView avatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImg(getContext(), item.getHeadUrl(), avatar, R.color.color_theme);
        String childId = item.getChildId();
        String language = SPUtils.getInstance().getString("lang");
        String firstName = item.getNick();
        boolean firstNameEmpty = TextUtils.isEmpty(firstName);
        // A null or empty nickname shows as an empty string.
        String name = firstNameEmpty ? "" : firstName;

        helper.setText(R.id.tv_name, name);

        ArrayList<SkillBean> selectSkills = item.getSelectSkills();
        String ratingGuideName = "";
        // The first skill whose id equals selectSkillId supplies the name. With no selected id, no
        // skills or no match, the rating label is blank.
        if (selectSkills != null && selectSkills.size() > 0) {
            for (SkillBean bean : selectSkills) {
                String skillId = bean.getSkillId();
                if (!TextUtils.isEmpty(selectSkillId) && selectSkillId.equals(skillId)) {
                    ratingGuideName = bean.getRatingGuideName();
                    break;
                }
            }
        }
        LogUtils.e("TAG","某个学生能力评分----------" + GsonUtils.toJson(item));
        helper.setText(R.id.tv_ratingGuideName, ratingGuideName);
    }


}
