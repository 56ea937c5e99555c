/*
 * Presenter for adding daily-life records. Each method sends one ApiService call through request
 * and hands the parsed result to the matching view method. Failures are shown as a toast, except a
 * failed detail load, which does nothing. Both save paths close the loading dialog on success and
 * on failure before they report.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.DailyLifeDetailBean
import com.dorderia.teacher.bean.DailyLifeDetailItemBean
import com.dorderia.teacher.bean.SaveDailyLifeParam
import com.dorderia.teacher.bean.SaveDailyLifeParamMulti
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

/**
 * The activity is the view and ApiService is the model, both supplied by injection.
 */
class DailyLifeAddPresenter @Inject constructor(
        view: DailyLifeAddActivity, model: ApiService
) : BasePresenter<DailyLifeAddActivity,ApiService>(view,model), DailyLifeAddContract.Presenter {

    private var TAG = "DailyLifeAddPresenter"

    override fun getChildList(classId:String) {
        request(model.getChildList(classId),object : HttpCallback<List<ChildInfoBean>>(){
            override fun onSuccess(s: String?, t: List<ChildInfoBean>) {
                view.setChildList(t)
            }

            // A failed child list shows the server message only; setChildList is not called, so
            // the view keeps its current list.
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getDailyLifeListDetail(date:String,classId:String,childId:String){
        request(model.getDailyLifeListDetail(date,classId,childId),object : HttpCallback<DailyLifeDetailBean>(){
            override fun onSuccess(s: String?, t: DailyLifeDetailBean) {
                view.setDailyLifeDetail(t)
            }

            // A failed detail load is silent and leaves the view unchanged.
            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    override fun queryListOptionItem() {
        request(model.queryListOptionItem(),object : HttpCallback<List<DailyLifeDetailItemBean>>(){
            override fun onSuccess(s: String, t: List<DailyLifeDetailItemBean>) {
                view.setListOptionItem(t)
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.e(msg)
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun saveDailyLife(param: SaveDailyLifeParam) {
        request(model.saveDailyLife(param),object : HttpCallback<Boolean>(){
            override fun onSuccess(s: String, t: Boolean) {
                // The dialog is closed on both outcomes, so a caller that shows a loading dialog
                // before saving relies on this callback to dismiss it.
                view.cancelLoadingDialog()
                // Forwards the server's Boolean as is, so the view must handle a false result
                // itself.
                view.saveDailyLife(t)
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.e(msg)
                view.cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun saveDailyLifeMulti(param: SaveDailyLifeParamMulti) {
        // Shares the save flow with saveDailyLife; only the request body and endpoint differ.
        request(model.saveDailyLifeMulti(param),object : HttpCallback<Boolean>(){
            override fun onSuccess(s: String, t: Boolean) {
                view.cancelLoadingDialog()
                view.saveDailyLife(t)
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.e(msg)
                view.cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        })
    }

}
