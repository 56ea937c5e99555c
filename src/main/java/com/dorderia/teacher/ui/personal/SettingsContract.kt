/*
 * Declares the settings screen's MVP roles: the view and model add nothing to the base contracts,
 * and the presenter adds only logout.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract

/**
 * Contract for the settings screen: the presenter signs out on the server, the view then signs
 * out of IM and locally.
 */
interface SettingsContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter {
        fun logout()
    }

    interface Model : BaseContract.Model {}
}
