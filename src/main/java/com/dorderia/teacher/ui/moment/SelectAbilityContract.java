/*
 * Pairs a view that receives a list of AbilityBean through setSkillList with a presenter that
 * requests skills, or sub-skills, by a skill id; Model adds nothing beyond the base model.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.AbilityBean;

import java.util.List;

public interface SelectAbilityContract {
	interface View extends BaseContract.View{
		void setSkillList(List<AbilityBean> skillList);
	}
	interface Model extends BaseContract.Model{}

	interface Presenter extends BaseContract.Presenter{
		void getSkillList(String skillId);

		void getSkillListSubs(String skillId);
	}
}
