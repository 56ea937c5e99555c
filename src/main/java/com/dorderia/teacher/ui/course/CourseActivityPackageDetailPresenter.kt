/*
 * Presenter for the activity package detail screen. It sends three requests through ApiService and
 * turns each callback into view calls. The package detail result goes straight to
 * setActivitPackageDetail. The single-activity detail request only signals access through hasAuth
 * and does not pass the returned bean on. The collection request picks its toast from the state
 * the caller passed in. The last two requests show a loading dialog and dismiss it in both
 * callbacks.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class CourseActivityPackageDetailPresenter @Inject constructor(
    view: CourseActivityPackageDetailActivity,
    model: ApiService?
) : BasePresenter<CourseActivityPackageDetailActivity, ApiService>(view, model),
    CourseActivityPackageDetailContract.Presenter {


    override fun getActivitPackageDetail(lang: String, masterId: String) {
        request(getModel()!!.getActivityPackageDetail(lang, masterId),
            object : HttpCallback<CourseActivityPackageDetailBean>() {
                override fun onSuccess(msg: String?, t: CourseActivityPackageDetailBean) {
                    getView().setActivitPackageDetail(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    override fun getActivitDetail(lang: String, masterId: String) {
        getView().showLoadingDialog()
        request(getModel()!!.getActivityDetail(lang, masterId),
            object : HttpCallback<CourseActivityDetailBean>() {
                override fun onSuccess(msg: String?, t: CourseActivityDetailBean) {
                    getView().cancelLoadingDialog()
                    // The view gets back the same lang and masterId it asked with, plus true.
                    getView().hasAuth(lang, masterId, true)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getView().cancelLoadingDialog()
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * collected is the item's state before the request, so false means the user is collecting and
     * true means cancelling. The same collection(masterId) call is sent in both cases.
     */
    override fun collection(masterId: String, collected: Boolean) {
        getView().showLoadingDialog()
        request(getModel()!!.collection(masterId),
            object : HttpCallback<Int>() {
                override fun onSuccess(msg: String, t: Int?) {
                    getView().cancelLoadingDialog()
                    if (!collected) {
                        ToastUtils.showShort(R.string.collect_success)
                    } else {
                        ToastUtils.showShort(R.string.cancel_collect_success)
                    }
                    // The view is told to update only on success; a failure only dismisses the
                    // dialog and shows a toast.
                    getView().collectedCourse()
                }

                override fun onFailure(code: Int, msg: String) {
                    getView().cancelLoadingDialog()
                    if (!collected) {
                        ToastUtils.showShort(R.string.collect_fail)
                    } else {
                        ToastUtils.showShort(R.string.cancel_collect_fail)
                    }

                }
            })
    }

}
