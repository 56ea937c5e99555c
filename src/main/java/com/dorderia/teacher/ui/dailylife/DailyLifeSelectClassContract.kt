/*
 * MVP contract for choosing a class; the presenter loads classes, and the view adds nothing.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BaseContract

interface DailyLifeSelectClassContract {

    interface View : BaseContract.View {


    }

    interface Presenter : BaseContract.Presenter {
        fun getClassList()
    }

}
