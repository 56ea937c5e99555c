/*
 * Fetches one page of read-status users for a message through `ApiService` and
 * `BasePresenter.request`. Each successful result is passed to `NotifyManageReadMsgActivity`
 * together with the requested status, and failures show the server's message as a toast.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ReadMsgUserBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class NotifyManageReadMsgPresenter @Inject constructor(view: NotifyManageReadMsgActivity, model: ApiService) :
        BasePresenter<NotifyManageReadMsgActivity, ApiService>(view, model), NotifyManageReadMsgContract.Presenter {

    override fun getPageListReadedSummary(msgId: Int, status: Int , pageIndex:Int,pageSize:Int) {
        request(
            model!!.getPageListReadedSummary(msgId,status,pageIndex,pageSize),
            object : HttpCallback<ReadMsgUserBean?>() {
                public override fun onSuccess(msg: String?, t: ReadMsgUserBean?) {
                   // The status comes from this call's own arguments rather than the response, so
                   // the view knows which status list the page belongs to.
                   view!!.setNotifyMessageList(status,t!!)
                }

                public override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }
}
