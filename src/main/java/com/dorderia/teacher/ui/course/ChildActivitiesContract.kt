/*
 * Declares the calls the child-activities screen makes (activity detail, the paged activity list,
 * the brand list and toggling a favourite) together with the view callbacks that deliver each
 * result; ChildActivitiesFragment implements the view side.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListActivityPackage

interface ChildActivitiesContract {

    interface Presenter : BaseContract.Presenter {

        fun getActivitDetail(lang: String, masterId: String)
        fun getLessonPageListActivity(param: Map<String, Any?>)
        fun getalllistbrand()
        fun collection(masterId: String)
    }

    interface View : BaseContract.View {
        fun hasAuth(bean: CourseActivityDetailBean)
        fun setLessonPageListActivity(getPageList: GetPageListActivityPackage)
        fun setBrandList(brands: List<BrandBean>)
    }

}
