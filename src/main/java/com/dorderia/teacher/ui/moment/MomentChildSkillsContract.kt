/*
 * Defines the screen's MVP contract: the presenter loads a moment's students and one student's
 * skill data, and the view receives each through one callback. Model adds nothing to
 * BaseContract.Model.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.MomentChildSkillBean

interface MomentChildSkillsContract {

    interface View : BaseContract.View {
        fun setMomentChilds(childInfos: List<ChildInfoBean>)

        fun setMomentChildSkills(childSkillBean: MomentChildSkillBean)
    }


    interface Model : BaseContract.Model {

    }

    interface Presenter : BaseContract.Presenter {
        fun getMomentChilds(momentId: String)

        fun getMomentChildSkills(momentId: String, skillId: String, childId: String)
    }
}
