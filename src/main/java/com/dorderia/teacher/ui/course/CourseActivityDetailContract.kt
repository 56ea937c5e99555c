/*
 * Declares the MVP contract for a course activity detail screen: the presenter fetches the detail
 * by language and masterId and toggles the favourite, and the view receives the loaded detail.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.CourseActivityDetailBean

interface CourseActivityDetailContract {

    interface Model: BaseContract.Model {

    }

    interface View: BaseContract.View {
        fun setActivitDetail(courseActivityDetailBean : CourseActivityDetailBean)

    }


    interface Presenter: BaseContract.Presenter {
        fun getActivitDetail(lang: String, masterId : String)
        fun collection(masterId : String)
    }
}
