/*
 * Sends the lesson-plan list screen's requests through ApiService and routes the replies back to
 * the fragment: the brand list, a page of activities, the detail access check and the collection
 * toggle. Apart from the access check, which also closes its loading dialog, failures only show a
 * toast.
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

class LessonPlanListPresenter @Inject constructor(view: LessonPlanListFragment, model: ApiService) : BasePresenter<LessonPlanListFragment, ApiService>(view, model), LessonPlanListContract.Presenter {

    /**
     * The loading dialog opens before the request and closes on both outcomes. Success alone
     * counts as access, and the response body is not read.
     */
    override fun getActivitDetail(lang: String, masterId: String) {
        view.showLoadingDialog()
        request(model.getActivityDetail(lang, masterId), object : HttpCallback<CourseActivityDetailBean>() {
            override fun onSuccess(msg: String?, t: CourseActivityDetailBean) {
                view.cancelLoadingDialog()
                view.hasAuth(lang, masterId, true)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getalllistbrand() {
        request(model.brandList, object : HttpCallback<List<BrandBean>>() {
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
     * collected set to true means the item was already collected, so this call removes it, and the
     * messages are chosen that way. On success the fragment's list is cleared and reloaded with
     * its current filters and pageIndex.
     */
    override fun collection(masterId: String, collected: Boolean) {
        request(model.collection(masterId), object : HttpCallback<Int>() {
            override fun onSuccess(msg: String, t: Int?) {
                // Works directly on the fragment's public courses list before asking it to reload.
                if (view.courses != null && view.courses!!.size > 0) {
                    view.courses!!.clear()
                }
                if (!collected) {
                    ToastUtils.showShort(R.string.collect_success)
                } else {
                    ToastUtils.showShort(R.string.cancel_collect_success)
                }
                view.getLessPageListData()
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
}
