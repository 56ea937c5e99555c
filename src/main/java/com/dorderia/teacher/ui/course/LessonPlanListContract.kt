/*
 * Pairs the lesson-plan list screen with its presenter. The presenter loads brands and pages of
 * activities, toggles collection and checks detail access. The view receives these results through
 * setBrandList, setLessonPageListActivity and hasAuth.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.GetPageListActivityPackage

interface LessonPlanListContract {
    interface View : BaseContract.View {

        fun setLessonPageListActivity(getPageList: GetPageListActivityPackage)

        fun setBrandList(brands: List<BrandBean>)

        fun hasAuth(lang: String, masterId: String, valid: Boolean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getLessonPageListActivity(param: Map<String, Any>)
        fun collection(masterId: String, collected: Boolean)

        fun getalllistbrand()

        fun getActivitDetail(lang: String, masterId: String)
    }
}
