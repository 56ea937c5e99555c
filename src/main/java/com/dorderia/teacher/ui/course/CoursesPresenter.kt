/*
 * Implements the course presenter, with CourseListFragment as the view and ApiService as the
 * model. Each method builds one ApiService call and hands it to request with an HttpCallback. On
 * success the result goes straight to a view method, and on failure the message is shown as a
 * toast. The two access methods show a loading dialog first, cancel it in both callbacks, and
 * report through hasAuth. getActivitDetail treats any successful detail fetch as access granted,
 * while getAuthInLesson passes on the Boolean the server returns.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListLessonPlan
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import javax.inject.Inject

/**
 * The view type is the concrete CourseListFragment rather than the contract's View interface. Both
 * the view and the model are injected through the constructor.
 */
class CoursesPresenter @Inject constructor(view: CourseListFragment, model: ApiService) : BasePresenter<CourseListFragment, ApiService>(view, model), CoursesContract.Presenter {

    override fun getAgeGroupList() {
        request(
            model.getListAgeGroup() , object : HttpCallback<MutableList<ClassAgeGroupTypeBean>>(){
                override fun onSuccess(
                    msg: String,
                    t: MutableList<ClassAgeGroupTypeBean>
                ) {
                    view.setClassAgeGroupList(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            }
        )
    }

    /**
     * ageId, pageIndex and pageSize are forwarded unchanged. No paging math happens here.
     */
    override fun getPageListLessonPlan(ageId: Int, pageIndex: Int, pageSize: Int) {
        request(
            model.getPageListLessonPlan(ageId, pageIndex, pageSize) , object : HttpCallback<GetPageListLessonPlan>(){
                override fun onSuccess(msg: String, t: GetPageListLessonPlan) {
                    view.setPageListLessonPlan(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            }
        )
    }

    override fun getListLessonPlanDetail(lpId: Int, lpDay : Int) {
        request(
            model.getListLessonPlanDetail(lpId, lpDay) , object : HttpCallback<GetPageListLessonPlanDetail>(){
                // The body may be null here and is passed on as is, which the view's nullable
                // parameter allows.
                override fun onSuccess(msg: String, t: GetPageListLessonPlanDetail?) {
                    view.setPageListLessonPlanDetail(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            }
        )
    }

    override fun getActivitDetail(lang: String, masterId: String) {
        // Every path after this must cancel the dialog. Both callbacks below do so before anything
        // else.
        view.showLoadingDialog()
        request(model!!.getActivityDetail(lang, masterId), object : HttpCallback<CourseActivityDetailBean>(){
            override fun onSuccess(msg: String?, t: CourseActivityDetailBean) {
                view.cancelLoadingDialog()
                // valid is fixed to true, and the returned detail t is not used.
                view.hasAuth(lang, masterId,true)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getAuthInLesson(lang: String, masterId: String) {
        view.showLoadingDialog()
        // Only masterId goes to the server. lang is kept just to hand back through hasAuth.
        request(model!!.validReadActivityAuthAsync(masterId), object : HttpCallback<Boolean>(){
            override fun onSuccess(msg: String?, lessonAuthBean: Boolean) {
                view.cancelLoadingDialog()
                view.hasAuth(lang, masterId, lessonAuthBean)
            }

            override fun onFailure(code: Int, msg: String) {
                view.cancelLoadingDialog()
                // This failure path uses the TIM UI kit's ToastUtil, while the other methods use
                // ToastUtils.
                ToastUtil.toastShortMessage(msg)
            }
        })
    }
}
