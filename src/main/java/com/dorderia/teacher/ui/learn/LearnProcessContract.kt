/*
 * Defines the MVP contract for the class report screen. The presenter takes a class id, plus a
 * rating period id for the summary and domain skill calls, and each fetch hands its result back
 * through the matching View setter. The Model adds nothing to the base contract.
 */
package com.dorderia.teacher.ui.learn

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.bean.ClassReportBean
import com.dorderia.teacher.bean.DomainByFrameworkIdBean
import com.dorderia.teacher.bean.ProviderClassBean

/**
 * Describe: 类报告
 */
interface LearnProcessContract {

    interface View : BaseContract.View {
        fun setListRatingperiod(classRatingPeriodBean: List<ClassRatingPeriodBean>)
        fun setMyListClass(providerClassBeans: List<ProviderClassBean>)
        fun setClassChildSummary(classReport: ClassReportBean)
        fun setlistdomainskillbyclassid(domainByFrameworkIdBean: List<DomainByFrameworkIdBean>)
    }

    interface Model : BaseContract.Model {

    }

    interface Presenter : BaseContract.Presenter {
        fun getListRatingperiod(classId:String)
        fun getMyListClass()
        fun getClassChildSummary(classId:String,ratingPeriodId:String)
        fun getlistdomainskillbyclassid(classId:String,ratingPeriodId:String)
    }
}
