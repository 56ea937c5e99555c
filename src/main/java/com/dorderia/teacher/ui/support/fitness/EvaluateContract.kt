/*
 * Defines the MVP contract for the fitness evaluation screen. The presenter makes four requests,
 * and each one answers through a matching view callback. The body-score and fit-score callbacks
 * also get back the form that was sent, so the view can tell which request a score belongs to. The
 * model side adds nothing to the base contract.
 */
package com.dorderia.teacher.ui.support.fitness

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.fitnees.FitneesBean
import com.dorderia.teacher.bean.fitnees.FitnessForm
import com.dorderia.teacher.bean.fitnees.FitnessMisForm
import com.dorderia.teacher.bean.fitnees.FitnessScoreForm

interface EvaluateContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun onGetFitnees(bean: FitneesBean?)
        fun onSaveFitnees(result: Boolean?)
        fun onGetBodyScore(result: String, form: FitnessMisForm)
        fun onGetFitScore(result: Int, form: FitnessScoreForm)
    }

    interface Presenter : BaseContract.Presenter {
        fun getFitnees(classId: String, childId: String)
        fun saveFitnees(bean: FitnessForm)
        fun getBodyScore(bean: FitnessMisForm)
        fun getFitScore(bean: FitnessScoreForm)
    }
}
