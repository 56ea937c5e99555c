/*
 * Declares the MVP roles for the notice list. The view receives a page as `NotifyMsgBean`, and the
 * presenter fetches pages by counter and can send a `SendMsgBean`.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.NotifyMsgBean
import com.dorderia.teacher.bean.SendMsgBean

interface NotifyManageContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {


        fun setNotifyMessageList(notifyMsgBean: NotifyMsgBean)
    }

    interface Presenter : BaseContract.Presenter {


        fun getNotifyMessageList(counter:Int)


        fun sendTearchMsg(sendMsgBean: SendMsgBean)

    }

}
