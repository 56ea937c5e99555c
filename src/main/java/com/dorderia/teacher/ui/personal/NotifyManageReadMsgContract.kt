/*
 * Declares the MVP roles for a message's read-status screen. The presenter pages readers by
 * message id, status, page index and page size, and the view receives each result tagged with that
 * status.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ReadMsgUserBean

interface NotifyManageReadMsgContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {


        fun setNotifyMessageList(status: Int, notifyMsgBean: ReadMsgUserBean)
    }

    interface Presenter : BaseContract.Presenter {


        fun getPageListReadedSummary(msgId:Int, status: Int,pageIndex:Int,pageSize:Int)

    }

}
