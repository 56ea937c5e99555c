/*
 * Sends the logout request for the settings screen through the injected ApiService. On success it
 * hands control back to SettingsActivity.imLogout() for local cleanup; the failure callback does
 * nothing, so the screen stays as it is.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class SettingsPresenter @Inject constructor(view: SettingsActivity, model: ApiService)
    : BasePresenter<SettingsActivity, ApiService>(view, model), SettingsContract.Presenter {
    override fun logout() {
        request(
            model!!.logout(),
            object : HttpCallback<Boolean>() {
                override fun onSuccess(msg: String, t: Boolean) {
                    view.imLogout()
                }
                override fun onFailure(code: Int, msg: String) {

                }
            })
    }
}
