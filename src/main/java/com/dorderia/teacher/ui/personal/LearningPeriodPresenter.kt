/*
 * Fetches the rating periods of one class through ApiService and hands the resulting list to
 * LearningPeriodActivity, which is injected as the presenter's view.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

class LearningPeriodPresenter @Inject constructor(view: LearningPeriodActivity, model: ApiService) : BasePresenter<LearningPeriodActivity, ApiService>(view, model), LearningPeriodContract.Presenter {
    override fun getListRatingperiod(classId: String){
        // The class id goes into the request as given, and on success the whole list reaches the
        // view unchanged.
        request(model!!.getClassRatingPeriod(classId), object : HttpCallback<MutableList<ClassRatingPeriodBean>>(){
            override fun onSuccess(msg: String?, t: MutableList<ClassRatingPeriodBean>) {
                view.setListRatingperiod(t)
            }

            override fun onFailure(code: Int, msg: String?) {

            }

        })
    }
}
