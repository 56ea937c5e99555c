/*
 * Declares the MVP contract for publishing to classes: the view receives the loaded groups through
 * setMsgSearch, and the presenter loads them and sends the publish request.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchBean
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchParam

interface ChildActivitiesPublicContract {

    interface Model: BaseContract.Model {

    }

    interface View: BaseContract.View {
        fun setMsgSearch(msgSearchBeans: MutableList<ChildActivitiesMsgSearchBean>)
    }


    interface Presenter: BaseContract.Presenter {
        fun getMsgSearch()
        fun sendParentTaskmsg(param: ChildActivitiesMsgSearchParam)
    }
}
