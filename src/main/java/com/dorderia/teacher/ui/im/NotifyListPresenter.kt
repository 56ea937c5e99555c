/*
 * Loads a notification list page and sends teacher messages through ApiService, and returns
 * results to NotifyListFragment. Each call goes through request with an HttpCallback. A list reply
 * is handed to the view's setNotifyMessageList, and any failure is shown as a short toast with the
 * server's message.
 */
package com.dorderia.teacher.ui.im

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.NotifyMsgBean
import com.dorderia.teacher.bean.SendMsgBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.ui.personal.NotifyManageContract

import javax.inject.Inject

class NotifyListPresenter @Inject constructor(
    view: NotifyListFragment,
    model: ApiService
) : BasePresenter<NotifyListFragment, ApiService>(view, model) , NotifyManageContract.Presenter {

    override fun getNotifyMessageList(counter: Int) {
        request(model!!.getNotifyMessageList(counter), object : HttpCallback<NotifyMsgBean?>() {
            override fun onSuccess(msg: String?, t: NotifyMsgBean?) {
                // A successful reply must carry a body here, because t!! throws on null before the
                // fragment appends the rows.
                view!!.setNotifyMessageList(t!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun sendTearchMsg(sendMsgBean: SendMsgBean) {
        request(model!!.sendTearchMsg(sendMsgBean), object : HttpCallback<Boolean?>() {
            override fun onSuccess(msg: String?, t: Boolean?) {
                // A true result shows a success toast, and false ends with no message.
                if (t!!){
                    ToastUtils.showShort("发布成功")
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
