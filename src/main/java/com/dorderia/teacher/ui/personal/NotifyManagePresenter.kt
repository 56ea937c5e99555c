/*
 * Runs the notice-list requests against `ApiService` through `BasePresenter.request`.
 * `getNotifyMessageList` forwards the counter and gives the decoded bean to the activity.
 * `sendTearchMsg` posts a message and reports success with a toast. In both requests a failure
 * shows the server's message as a short toast, and the view is left unchanged.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.NotifyMsgBean
import com.dorderia.teacher.bean.SendMsgBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class NotifyManagePresenter @Inject constructor(view: NotifyManageActivity, model: ApiService) :
        BasePresenter<NotifyManageActivity, ApiService>(view, model), NotifyManageContract.Presenter {

    override fun getNotifyMessageList(counter: Int) {
        request(
            model!!.getNotifyMessageList(counter),
            object : HttpCallback<NotifyMsgBean?>() {
                public override fun onSuccess(msg: String?, t: NotifyMsgBean?) {
                   // The whole bean, including its next counter, goes to the activity, which
                   // appends it.
                   view!!.setNotifyMessageList(t!!)
                }

                public override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }
    override fun sendTearchMsg(sendMsgBean: SendMsgBean) {
        request(
            model!!.sendTearchMsg(sendMsgBean),
            object : HttpCallback<Boolean?>() {
                public override fun onSuccess(msg: String?, t: Boolean?) {
                    // A success toast appears only when the server returns true. A false result
                    // shows nothing.
                    if(t!!){
                        ToastUtils.showShort("发布成功")}
                }

                public override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }


}
