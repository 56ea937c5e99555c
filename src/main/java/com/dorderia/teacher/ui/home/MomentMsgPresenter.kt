/*
 * Passes moment-notification requests from MomentMsgActivity to ApiService through the base
 * presenter's request helper, with one HttpCallback per call, and hands successful list, read and
 * clear results back to the view through its callbacks.
 */
package com.dorderia.teacher.ui.home

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.MomentNotifyBean
import com.dorderia.teacher.bean.MomentNotifyCountBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class MomentMsgPresenter @Inject constructor(view: MomentMsgActivity, model: ApiService) :
    BasePresenter<MomentMsgActivity, ApiService>(view, model), MomentMsgContract.Presenter {

    /**
     * counter goes to getMomentNotifyList unchanged, and on success the whole MomentNotifyBean is
     * passed to view.onReceived.
     */
    override fun getListMomentNotify(counter: Int) {
        request(model!!.getMomentNotifyList(counter), object : HttpCallback<MomentNotifyBean>() {
            override fun onSuccess(msg: String?, t: MomentNotifyBean) {
                view.onReceived(t)
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    override fun getMomentNotifyCount() {
        request(model!!.momentNotifyCount, object : HttpCallback<MomentNotifyCountBean>() {
            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onSuccess(msg: String?, t: MomentNotifyCountBean) {
            }
        })
    }

    /**
     * Sends the notification id together with the constant 1. The Int in the success response is
     * not read; the view only learns that the call succeeded.
     */
    override fun setMomentNotifyRead(id: String) {
        request(model!!.setMomentNotifyRead(id, 1), object : HttpCallback<Int>() {
            override fun onSuccess(msg: String?, t: Int) {
                view.onReceivedNotifyReaded()
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * view.onReceivedNotifyCleared runs only after ApiService's clear call reports success.
     */
    override fun clearMomentNotify() {
        request(model!!.clearMomentNotify(), object : HttpCallback<Int>() {
            override fun onSuccess(msg: String?, t: Int) {
                view.onReceivedNotifyCleared()
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }
}
