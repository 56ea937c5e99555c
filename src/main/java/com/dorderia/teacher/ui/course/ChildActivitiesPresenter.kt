/*
 * Sends the activity screen's four requests through the injected ApiService and hands each result
 * back to ChildActivitiesFragment. Every call goes through request with an HttpCallback. On
 * failure it shows a toast and leaves the screen's data as it was. The presenter is typed to the
 * concrete fragment, so after a favourite toggle it clears the fragment's courses and calls
 * getLessPageListData directly instead of going through a contract callback.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class ChildActivitiesPresenter @Inject constructor(view: ChildActivitiesFragment, model: ApiService) :
    BasePresenter<ChildActivitiesFragment, ApiService>(view, model), LessonPlanListContract.Presenter {

    /**
     * Only this request shows a loading dialog. Both outcomes cancel the dialog before doing
     * anything else. On success, control passes to hasAuth, which opens the detail screen.
     */
    override fun getActivitDetail(lang: String,masterId: String) {
        view.showLoadingDialog()
        request(model!!.getActivityDetail(lang,masterId), object : HttpCallback<CourseActivityDetailBean>() {
            override fun onSuccess(msg: String?, t: CourseActivityDetailBean) {
                view.cancelLoadingDialog()
                view.hasAuth(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
                // The server's message is shown as the toast text on this and the other failure
                // paths, except the favourite toggle, which uses fixed strings.
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getalllistbrand() {
        request(model.getBrandList(), object : HttpCallback<List<BrandBean>>() {
            override fun onSuccess(msg: String, t: List<BrandBean>) {
                view.setBrandList(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getLessonPageListActivity(param: Map<String, Any>) {
        request(model.getPageListActivity(param), object : HttpCallback<GetPageListActivityPackage>() {
            override fun onSuccess(msg: String, t: GetPageListActivityPackage) {
                view.setLessonPageListActivity(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * The collected flag only chooses the toast text; the same collection request is sent in both
     * cases. On success the list is emptied and the fragment's current filter and pageIndex are
     * requested again.
     */
    override fun collection(masterId: String,collected: Boolean) {
        request(model.collection(masterId), object : HttpCallback<Int>() {
            override fun onSuccess(msg: String, result: Int?) {
                if (view.courses != null) {
                    if (view!!.courses!!.size > 0) {
                        view!!.courses!!.clear()
                    }
                }
                if (collected) ToastUtils.showShort(R.string.cancel_collect_success) else ToastUtils.showShort(R.string.collect_success)
                view.getLessPageListData()
            }

            override fun onFailure(code: Int, msg: String) {
                if (collected) ToastUtils.showShort(R.string.cancel_collect_fail) else ToastUtils.showShort(R.string.collect_fail)
            }
        })
    }
}
