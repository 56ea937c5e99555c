/*
 * Declares the MVP contract for the daily-life list screen. The presenter loads classes and paged
 * records, and it shares or deletes one day's record for a class. The view receives each result
 * through the matching setter.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.DailyLifeBean

interface DailyLifesContract  {
    interface Model : BaseContract.Model

    interface  Presenter : BaseContract.Presenter{
        fun getClassList()
        fun getDailyLifeList(classId: String, pageIndex: Int, pageSize: Int)
        fun shared(date: String, classId: String)
        fun delete(date: String, classId: String)
    }

    interface View : BaseContract.View {
        fun setClassList(classList:List<ClassBean>)
        fun setDailyLife(dailyLifeBean: DailyLifeBean)
        fun setShared(isShred:Int?)
        fun setDelete(isDelete:Boolean?)
    }
}
