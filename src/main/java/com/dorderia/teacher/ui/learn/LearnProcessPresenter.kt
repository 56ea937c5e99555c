/*
 * Fetches class report data through ApiService for LearnProcessReportActivity and forwards each
 * result to the matching view setter. Every method shows the loading dialog, passes a service call
 * and an HttpCallback to request, and closes the dialog on failure. The two list calls close the
 * dialog as soon as data arrives. The summary and domain skill calls hand over their data first
 * and close the dialog through a Timer 2000 ms later. Failures only log or close the dialog, and
 * the view gets no error.
 */
package com.dorderia.teacher.ui.learn

import android.util.Log
import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.bean.ClassReportBean
import com.dorderia.teacher.bean.DomainByFrameworkIdBean
import com.dorderia.teacher.bean.ProviderClassBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Describe:类报告
 */
class LearnProcessPresenter @Inject constructor(view: LearnProcessReportActivity, model: ApiService) : BasePresenter<LearnProcessReportActivity, ApiService>(view,model), LearnProcessContract.Presenter {


    override fun getListRatingperiod(classId:String){
        view.showLoadingDialog()
        request(model!!.getClassRatingPeriod(classId),object:HttpCallback<List<ClassRatingPeriodBean>>(){
            override fun onSuccess(msg: String?, t: List<ClassRatingPeriodBean>) {
                // The dialog is closed before the list is handed to the view, so success and
                // failure both end with it closed.
                view.cancelLoadingDialog()
                view.setListRatingperiod(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
            }

        })
    }

    override fun getMyListClass() {
        view.showLoadingDialog()
        request(model!!.getMyListClass(),object : HttpCallback<List<ProviderClassBean>>(){
            override fun onSuccess(msg: String?, t: List<ProviderClassBean>) {
                view.cancelLoadingDialog()
                view.setMyListClass(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
            }

        })
    }

    override fun getClassChildSummary(classId: String, ratingPeriodId: String) {
        view.showLoadingDialog()
        request(model!!.getClassChildSummary(classId,ratingPeriodId),object:HttpCallback<ClassReportBean>(){
            override fun onSuccess(msg: String?, t: ClassReportBean) {
                view.setClassChildSummary(t)
                // Each success creates a new Timer, which closes the dialog 2000 ms after
                // setClassChildSummary on the Timer's own thread rather than the callback's.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        view.cancelLoadingDialog()
                    }
                }, 2000)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Only the numeric failure code is logged under the report tag, and msg is
                // dropped.
                Log.d("report",code.toString())
                view.cancelLoadingDialog()
            }
        })
    }
    override fun getlistdomainskillbyclassid(classId: String, ratingPeriodId: String) {
        view.showLoadingDialog()
        request(model!!.getlistdomainskillbyclassid(classId,ratingPeriodId),object:HttpCallback<List<DomainByFrameworkIdBean>>(){
            override fun onSuccess(msg: String?, t: List<DomainByFrameworkIdBean>) {
                view.setlistdomainskillbyclassid(t)
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        view.cancelLoadingDialog()
                    }
                }, 2000)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Unlike the summary failure, this logs a fixed text and not the code.
                Log.d("report","reportError")
                view.cancelLoadingDialog()
            }
        })
    }
}
