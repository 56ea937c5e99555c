/*
 * Runs the fitness evaluation requests for `EvaluateActivity`, using `ApiService` as the model.
 * Each method builds a call on the model and passes it to `BasePresenter.request` along with an
 * `HttpCallback`. On success, the result goes to the matching view callback. Most failures only
 * show a toast, but a failed body-score request calls the view with an empty string. When either
 * score request succeeds with a null result, the view is not called at all. Both `view` and
 * `model` are dereferenced with `!!`, so each call assumes they are still set.
 */
package com.dorderia.teacher.ui.support.fitness

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.fitnees.FitneesBean
import com.dorderia.teacher.bean.fitnees.FitnessForm
import com.dorderia.teacher.bean.fitnees.FitnessMisForm
import com.dorderia.teacher.bean.fitnees.FitnessScoreForm
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class EvaluatePresenter @Inject constructor(
        view: EvaluateActivity,
        model: ApiService
) : BasePresenter<EvaluateActivity, ApiService>(view, model), EvaluateContract.Presenter {

    /**
     * Loads the evaluation for one child in one class and hands the resulting bean to the view.
     */
    override fun getFitnees(classId: String, childId: String) {
        request(model!!.getChildFitness(classId, childId), object : HttpCallback<FitneesBean>() {
            override fun onSuccess(msg: String?, t: FitneesBean) {
                view!!.onGetFitnees(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Submits a filled-in evaluation form; the view receives the boolean the server returns.
     */
    override fun saveFitnees(form: FitnessForm) {
        request(model!!.evaluateFitness(form), object : HttpCallback<Boolean>() {
            override fun onSuccess(msg: String?, t: Boolean) {
                view!!.onSaveFitnees(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

        })
    }

    /**
     * The original form is passed back with the score so the view can match the result to this
     * request.
     */
    override fun getBodyScore(bean: FitnessMisForm) {
        request(model!!.getBodyScore(bean), object : HttpCallback<String>() {
            override fun onSuccess(msg: String?, t: String?) {
                // A null result reaches neither the view nor a toast, so the caller gets no answer
                // for that request.
                if (t != null) {
                    view!!.onGetBodyScore(t, bean)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failure is reported as an empty score rather than a toast, so the view must
                // treat "" as having no value.
                view!!.onGetBodyScore("", bean)
            }

        })
    }

    override fun getFitScore(bean: FitnessScoreForm) {
        request(model!!.reqFitScore(bean), object : HttpCallback<Int>() {
            // As with body score, a null result is dropped without calling the view.
            override fun onSuccess(msg: String?, t: Int?) {
                if (t != null) {
                    view!!.onGetFitScore(t, bean)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
