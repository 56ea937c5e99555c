/*
 * Loads the teacher's own class list and the rating periods of one class through ApiService, then
 * hands each successful result to LearnSelectClassListActivity. Both calls go through the
 * inherited request helper with an HttpCallback, and each onFailure body is empty, so an error
 * leaves the view as it was.
 */
package com.dorderia.teacher.ui.learn

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.bean.ProviderClassBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class LearnSelectClassPresenter @Inject constructor(view: LearnSelectClassListActivity, model: ApiService) :
    BasePresenter<LearnSelectClassListActivity, ApiService>(view, model), LearnSelectClassContract.Presenter {


    override fun getMyListClass() {
        request(model!!.myListClass, object : HttpCallback<List<ProviderClassBean>>() {
            override fun onSuccess(msg: String, t: List<ProviderClassBean>) {
                view.setMyListClass(t)
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }

    /**
     * classId goes to getClassRatingPeriod unchanged, and the list that comes back is passed to
     * the view as-is.
     */
    override fun getListRatingperiod(classId: String) {
        request(model!!.getClassRatingPeriod(classId), object : HttpCallback<List<ClassRatingPeriodBean>>() {
            override fun onSuccess(msg: String, list: List<ClassRatingPeriodBean>) {
                view.setListRatingperiod(list)
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }
}
