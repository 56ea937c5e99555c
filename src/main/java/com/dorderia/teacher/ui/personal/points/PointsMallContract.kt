/*
 * Declares the points mall MVP interfaces; View exposes its hosting PointsMallActivity.
 */
package com.dorderia.teacher.ui.personal.points

import com.dorderia.frame.mvp.BaseContract

interface PointsMallContract {

    interface Model : BaseContract.Model {

    }

    interface View : BaseContract.View {

        fun getActivity(): PointsMallActivity?

    }

    interface Presenter :
        BaseContract.Presenter {

    }
}
