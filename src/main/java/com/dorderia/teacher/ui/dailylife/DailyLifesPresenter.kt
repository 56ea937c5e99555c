/*
 * Implements the daily-life presenter on top of ApiService. Each method builds one request, passes
 * it to the base request helper with an HttpCallback, and hands the typed result to the
 * DailyLifesActivity view. The class-list and paged-record loads log their failures and close the
 * loading dialog. Share and delete send date and classId as a map and report failures as a toast.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.DailyLifeBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class DailyLifesPresenter @Inject constructor(view: DailyLifesActivity, model: ApiService)
    : BasePresenter<DailyLifesActivity, ApiService>(view, model), DailyLifesContract.Presenter {
    /**
     * A failure is only logged and the loading dialog closed. On success the list goes straight to
     * setClassList without touching the dialog.
     */
    override fun getClassList() {
        request(
                getModel().classList,
                object : HttpCallback<List<ClassBean>>() {

                    override fun onFailure(code: Int, msg: String?) {
                        LogUtils.d(msg)
                        view.cancelLoadingDialog()
                    }

                    override fun onSuccess(msg: String?, t: List<ClassBean>) {
                        view.setClassList(t)
                    }

                })
    }


    /**
     * pageIndex and pageSize go to the API unchanged. On success the dialog closes before the view
     * receives the page.
     */
    override fun getDailyLifeList(classId: String, pageIndex: Int, pageSize: Int) {
        request(
                getModel()!!.getDailyLifeList(classId,pageIndex,pageSize),

                object : HttpCallback<DailyLifeBean>() {

                    override fun onFailure(code: Int, msg: String?) {
                        LogUtils.d(msg)
                        view.cancelLoadingDialog()

                    }

                    override fun onSuccess(msg: String?, t: DailyLifeBean) {
                        view.cancelLoadingDialog()
                        view.setDailyLife(t)
                    }

                })
    }

    override fun shared(date: String, classId: String) {
        // The keys "date" and "classId" are the field names sent in the request for both share and
        // delete.
        val map = mutableMapOf<String, Any>()
        map["date"] = date
        map["classId"] = classId
        request(
                getModel()!!.sharedDailyLife(map),
                object : HttpCallback<Int>() {
                    override fun onFailure(code: Int, msg: String?) {
                        view.cancelLoadingDialog()
                        ToastUtils.showShort(msg)
                    }

                    // On success this callback does not close the dialog; only the failure path
                    // does that here.
                    override fun onSuccess(msg: String?, t: Int) {
                        view.setShared(t)
                    }

                })
    }

    override fun delete(date: String, classId: String) {
        val map = mutableMapOf<String, Any>()
        map["date"] = date
        map["classId"] = classId
        request(
                getModel()!!.deleteDailyLife(map),
                object : HttpCallback<Boolean>() {
                    // A delete failure shows the server message as a toast when one exists and
                    // otherwise logs only the code. It does not close any loading dialog.
                    override fun onFailure(code: Int, msg: String?) {
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        } else {
                            LogUtils.d("delete failed: $code")
                        }
                    }

                    override fun onSuccess(msg: String?, t: Boolean) {
                        // The server's Boolean goes to setDelete unchanged.
                        view.setDelete(t)
                    }

                })
    }

}
