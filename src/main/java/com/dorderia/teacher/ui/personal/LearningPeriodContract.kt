/*
 * Pairs the period-list view and presenter: getListRatingperiod asks for a class's periods, and
 * setListRatingperiod receives them. Model adds nothing to BaseContract.Model.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassRatingPeriodBean

interface LearningPeriodContract {
    interface View : BaseContract.View {
        fun setListRatingperiod(classRatingPeriodBean: MutableList<ClassRatingPeriodBean>)
    }

    interface Presenter : BaseContract.Presenter {
        fun getListRatingperiod(classId: String)
    }

    interface Model : BaseContract.Model {}
}
