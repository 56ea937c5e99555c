/*
 * Presenter for the common list detail screen, built by injection with that activity as its view
 * and ApiService as its model, matching the BasePresenter type parameters.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.http.ApiService

import javax.inject.Inject

class CourseCommonListDetailPresenter @Inject constructor(
    view: CourseCommonListDetailActivity,
    model: ApiService
) : BasePresenter<CourseCommonListDetailActivity, ApiService>(view, model),
    CourseCommonListDetailContract.Presenter {
    override fun getCoursePackageListDetail(lang: Int, masterId: String) {

    }
}
