/*
 * Defines the MVP contract for the activity package detail screen: the presenter fetches package
 * detail, checks access to a single activity and toggles collection, and the view receives the
 * results.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean

interface CourseActivityPackageDetailContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun setActivitPackageDetail(courseActivityPackageDetailBean: CourseActivityPackageDetailBean)

        /**
         * The presenter calls this only after a successful detail request, and always with valid
         * set to true.
         */
        fun hasAuth(lang: String, masterId: String, valid: Boolean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getActivitPackageDetail(lang: String, masterId: String)

        fun getActivitDetail(lang: String, masterId: String)

        fun collection(masterId: String, collected: Boolean)
    }
}
