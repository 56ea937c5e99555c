/*
 * Fetches the class list and a class's fitness children through ApiService and hands each result
 * to the activity. Each method starts one request; the callbacks forward the data to the view, and
 * the view decides what to show and what to request next.
 */
package com.dorderia.teacher.ui.support.fitness

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.fitnees.FitnessChildBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class FitStudentsPresenter @Inject constructor(view: FitStudentsActivity,model: ApiService) :
    BasePresenter<FitStudentsActivity,ApiService>(view,model)  , FitStudentsContract.Presenter {


    override fun getClassList() {
        request(model!!.getClassList(),object : HttpCallback<List<ClassBean>>() {
                override fun onSuccess(msg: String?, t: List<ClassBean>) {
                    // Passes the whole list through; the view keeps only the first class and then
                    // asks for its children.
                    view!!.setClassList(t)
                }

                override fun onFailure(code: Int, msg: String?) {
                    LogUtils.d(msg)
                    // Only logs the message and cancels the loading dialog; the view gets no
                    // class, so no child request follows.
                    view!!.cancelLoadingDialog()
                }
            })

    }

    override fun getChildList(classId: String) {
        request(model!!.getChildrenFitness(classId),object  : HttpCallback<ArrayList<FitnessChildBean>>() {
                override fun onSuccess(msg: String?, t: ArrayList<FitnessChildBean>?) {
                    // t may be null; it is forwarded as is, and the view keeps its current rows in
                    // that case.
                    view!!.onGetChildList(t)
                }

                // On failure a toast is shown, and the rows are kept while the refresh ends.
                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showLong(msg)
                    view!!.onGetChildList(null)
                }
            })
    }

}
