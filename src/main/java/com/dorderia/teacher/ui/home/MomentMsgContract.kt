/*
 * Declares the MVP contract for the moment-notification screen. The presenter requests, marks
 * read, clears and counts notifications, and the view receives each result through its matching
 * callback.
 */
package com.dorderia.teacher.ui.home

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.MomentNotifyBean
import com.dorderia.teacher.bean.MomentNotifyCountBean

class MomentMsgContract {
    interface Model : BaseContract.Model {

    }
    interface View : BaseContract.View {
        fun onReceived(notifyList: MomentNotifyBean)
        fun onReceived(notifyCount: MomentNotifyCountBean)
        fun onReceivedNotifyReaded()
        fun onReceivedNotifyCleared()
    }

    interface Presenter: BaseContract.Presenter {
        fun setMomentNotifyRead(id: String)
        fun clearMomentNotify()
        /**
         * counter is 0 for the first page, and otherwise the counter from the previous
         * MomentNotifyBean.
         */
        fun getListMomentNotify(counter: Int)
        fun getMomentNotifyCount()
    }
}
