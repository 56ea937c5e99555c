/*
 * Declares the MVP pair for the course screens. The presenter fetches age groups, paged lesson
 * plans, plan details and activity access. The view receives each result through its own setter or
 * through hasAuth.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean
import com.dorderia.teacher.bean.GetPageListLessonPlan
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail

interface CoursesContract {

    interface View : BaseContract.View{
        fun setClassAgeGroupList(classAgeGroupList : List<ClassAgeGroupTypeBean>)

        fun setPageListLessonPlan(getPageList : GetPageListLessonPlan?)

        fun setPageListLessonPlanDetail(getPageListLessonPlanDetail : GetPageListLessonPlanDetail?)

        /**
         * lang and masterId come back unchanged from the request, so the view knows which activity
         * the valid answer belongs to.
         */
        fun hasAuth(lang: String, masterId: String, valid: Boolean)
    }

    interface Presenter : BaseContract.Presenter{
        fun getAgeGroupList()

        fun getPageListLessonPlan(ageId : Int, pageIndex : Int, pageSize : Int)

        fun getListLessonPlanDetail(lpId: Int, lpDay: Int)

        /**
         * On success, both this call and getAuthInLesson end in hasAuth.
         */
        fun getActivitDetail(lang: String, masterId: String)

        fun getAuthInLesson(lang: String, masterId: String)
    }

    interface Model : BaseContract.Model{
    }
}
