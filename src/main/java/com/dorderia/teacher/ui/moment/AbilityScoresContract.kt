/*
 * Declares the MVP contract for ability scores: the presenter fetches skill detail by domain and
 * skill id, and the view receives the resulting SkillDetailBean.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.SkillDetailBean

interface AbilityScoresContract {
    interface Model : BaseContract.Model

    interface View : BaseContract.View {
        fun setSkillDetail(skillDetailBean: SkillDetailBean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getSkillDetail(domainId: String, skillId: String)
    }
}
