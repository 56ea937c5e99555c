/*
 * Sets out the screen's MVP roles: a view that receives skill details, a presenter that fetches
 * them by language and masterId, and an empty model.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.SkillDetailBean

interface TeacherSupportContract {

    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun setSkillDetail(skillDetailBeans: List<SkillDetailBean>)

    }

    interface Presenter : BaseContract.Presenter {
        fun getActivitySkill(lang: String, masterId: String)
    }

}
