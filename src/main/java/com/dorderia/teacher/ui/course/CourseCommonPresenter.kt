/*
 * Presenter for the common course list fragment. It sends list, detail and collection requests
 * through ApiService and reports the results to CourseCommonListFragment. Both list requests
 * deliver their page to setLessonPageListActivity and show the server message on failure. The
 * detail request shows a loading dialog and hands the bean to hasAuth. A successful collection
 * toggle reloads page 1 of whichever list the fragment's param1 selects.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class CourseCommonPresenter @Inject constructor(
    view: CourseCommonListFragment,
    model: ApiService
) : BasePresenter<CourseCommonListFragment, ApiService>(view, model),
    CourseCommonContract.Presenter {

    /**
     * Opening a single course goes through this request; the fragment navigates only on success,
     * and a failure shows the server message instead.
     */
    override fun getActivitDetail(lang: String, masterId: String) {
        getView().showLoadingDialog()

        request(getModel()!!.getActivityDetail(lang, masterId),
            object : HttpCallback<CourseActivityDetailBean>() {
                override fun onSuccess(msg: String?, t: CourseActivityDetailBean) {
                    getView().cancelLoadingDialog()
                    getView().hasAuth(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getView().cancelLoadingDialog()
                    ToastUtils.showShort(msg)
                }
            })

    }

    override fun getTeacherTrainList(pageIndex: Int, pageSize: Int) {
        request(getModel().getTeacherTrainList(pageIndex, pageSize),
            object : HttpCallback<GetPageListActivityPackage>() {
                override fun onSuccess(msg: String, t: GetPageListActivityPackage) {
                    getView().setLessonPageListActivity(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * collected is the item's state before the tap: false words the toasts as collecting and true
     * as cancelling, and the same request is sent either way.
     */
    override fun collection(masterId: String, collected: Boolean) {
        request(getModel().collection(masterId),
            object : HttpCallback<Int>() {
                override fun onSuccess(msg: String, t: Int?) {
                    // Reloading from page 1 replaces the list with fresh server data. A param1
                    // other than "1" or "2" skips the reload but still shows the toast.
                    if (getView()!!.param1 == "1") {
                        getView().getTeacherTrainList()
                    } else if (getView()!!.param1 == "2") {
                        getView().getCollectionList()
                    }
                    if (!collected) {
                        ToastUtils.showShort(R.string.collect_success)
                    } else {
                        ToastUtils.showShort(R.string.cancel_collect_success)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    if (!collected) {
                        ToastUtils.showShort(R.string.collect_fail)
                    } else {
                        ToastUtils.showShort(R.string.cancel_collect_fail)
                    }

                }
            })
    }

    /**
     * isFormId selects which collection tab's items are listed; the fragment passes its current
     * formId.
     */
    override fun getCollectionList(isFormId: String, pageIndex: Int, pageSize: Int) {
        request(getModel().getCollectionList(isFormId, pageIndex, pageSize),
            object : HttpCallback<GetPageListActivityPackage>() {
                override fun onSuccess(msg: String, t: GetPageListActivityPackage) {
                    getView().setLessonPageListActivity(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }
}
