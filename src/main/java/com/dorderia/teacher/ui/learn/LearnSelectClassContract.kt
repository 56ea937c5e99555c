/*
 * Declares the MVP contract for picking a class. The presenter loads the class list and, for a
 * chosen class id, its rating periods, and the View receives each list.
 */
package com.dorderia.teacher.ui.learn

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.bean.ProviderClassBean

interface LearnSelectClassContract {

    interface View : BaseContract.View {
        fun setMyListClass(providerClassBeans: List<ProviderClassBean>)
        fun setListRatingperiod(classRatingPeriodBean: List<ClassRatingPeriodBean>)
    }

    interface Model : BaseContract.Model {

    }

    interface Presenter : BaseContract.Presenter {
        fun getMyListClass()
        fun getListRatingperiod(classId:String)
    }
}
