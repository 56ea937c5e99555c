/*
 * Declares the skill detail contract: the presenter fetches by domain id and skill id, and the
 * view receives the result through setSkillDetail.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.SkillDetailBean

interface MomentSkillDetailContract {

    interface Model : BaseContract.Model {}

    interface View : BaseContract.View {

        fun  setSkillDetail(skillDetailBean: SkillDetailBean)
    }

    interface Presenter : BaseContract.Presenter {

        fun getSkillDetail(domainId: String, skillId: String)

    }
}
