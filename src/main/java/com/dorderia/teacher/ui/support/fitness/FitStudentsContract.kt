/*
 * Declares the MVP contract for the fitness student list: the presenter fetches classes and
 * children, and the view receives each result through its own callback.
 */
package com.dorderia.teacher.ui.support.fitness

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.fitnees.FitnessChildBean

interface FitStudentsContract {
    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {
        fun setClassList(classList: List<ClassBean>)
        fun onGetChildList(childList: List<FitnessChildBean>?)
    }

    interface Presenter : BaseContract.Presenter {
        fun getChildList(
            classId: String
        )

        fun getClassList()
    }
}
