/*
 * Declares the MVP contract for sending a teacher notice: the presenter sends a SendMsgBean and
 * uploads the picked LocalMedia files.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.SendMsgBean
import com.luck.picture.lib.entity.LocalMedia

interface PublicNotifyContract {

    interface Model : BaseContract.Model

    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter {
        fun sendTearchMsg(sendMsgBean: SendMsgBean)
        fun ossUpload(urls : List<LocalMedia>)
    }
}
