/*
 * Declares the screen and presenter roles for the search filter: the presenter fetches abilities,
 * tags and periods by id, and the screen receives each list through a matching setter.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.AbilityBean
import com.dorderia.teacher.bean.PeriodBean
import com.dorderia.teacher.bean.TagBean

interface SearchFilterContract {
    interface Model : BaseContract.Model {


    }

    interface View : BaseContract.View {
        fun setAbilityList(abilitys: List<AbilityBean>)
        fun setTagList(tags: List<TagBean>)
        fun setPeriodList(periodBeans: List<PeriodBean>)
    }

    /**
     * Each fetch is keyed by an id: skills by framework id, tags and periods by class id.
     */
    interface Presenter : BaseContract.Presenter {

        fun getSkillList(frameworkId: String)
        fun getTypeList(classId: String)
        fun getPeriodList(classId: String)
    }
}
