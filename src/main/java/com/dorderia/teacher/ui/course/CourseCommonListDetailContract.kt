/*
 * Declares the MVP contract for the common list detail screen: the presenter is asked for a
 * package list detail by a numeric lang and masterId, and the view receives a
 * GetPageListActivityPackage page.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.GetPageListActivityPackage

interface CourseCommonListDetailContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun setCoursePackageListDetail(getPageList: GetPageListActivityPackage);
    }

    interface Presenter : BaseContract.Presenter {
        fun getCoursePackageListDetail(lang: Int, masterId: String)
    }
}
