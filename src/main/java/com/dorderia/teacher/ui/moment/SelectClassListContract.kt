/*
 * Contract for the class picker: the presenter loads classes, and the screen needs nothing beyond
 * BaseContract.View.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract

interface SelectClassListContract {
    interface View : BaseContract.View {

    }

    interface Presenter : BaseContract.Presenter {
        fun getClassList()
    }
}
