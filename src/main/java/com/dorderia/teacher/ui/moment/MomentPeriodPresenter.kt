/*
 * Fetches one class's rating periods through ApiService and hands the list to MomentPeriodFragment
 * via setListRatingperiod. onFailure is empty, so on a failed request the view keeps whatever it
 * showed before.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.ui.personal.LearningPeriodContract
import javax.inject.Inject

class MomentPeriodPresenter @Inject constructor(
    view: MomentPeriodFragment,
    model: ApiService
): BasePresenter<MomentPeriodFragment, ApiService>(view, model), LearningPeriodContract.Presenter {

    /**
     * The call is made asynchronously through BasePresenter.request, and the fragment is updated
     * only from the success callback.
     */
    override fun getListRatingperiod(classId: String) {

        request(
            model!!.getClassRatingPeriod(classId),
            object :
                HttpCallback<MutableList<ClassRatingPeriodBean>>() {
                override fun onSuccess(msg: String?, t: MutableList<ClassRatingPeriodBean>) {
                    view.setListRatingperiod(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            }
        )
    }
}
