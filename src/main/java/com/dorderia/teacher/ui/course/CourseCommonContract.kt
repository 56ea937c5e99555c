/*
 * Declares the MVP contract for the common course list. The presenter loads paged teacher-training
 * or collection lists, toggles a collection and fetches a single activity's detail. The view
 * receives either a page of packages or the detail that grants access.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListActivityPackage

interface CourseCommonContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun setLessonPageListActivity(getPageList: GetPageListActivityPackage)
        fun hasAuth(bean: CourseActivityDetailBean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getTeacherTrainList(pageIndex: Int, pageSize: Int)
        fun getCollectionList(isFormId: String, pageIndex: Int, pageSize: Int)
        fun collection(masterId: String, collected: Boolean)
        fun getActivitDetail(lang: String, masterId: String)
    }
}
