/*
 * Loads the class list for SelectClassListActivity and drives its screen states. A single request
 * to ApiService.getClassList shows loading when it starts and content when it completes. It shows
 * the error message on failure and passes the list to setChildInfo on success.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import java.util.LinkedHashMap

import javax.inject.Inject

class SelectClassListPresenter @Inject constructor(
    view: SelectClassListActivity,
    model: ApiService
) :
    BasePresenter<SelectClassListActivity, ApiService>(view, model), SelectClassListContract.Presenter {
    override fun getClassList() {
        val map: MutableMap<String?, Any?> = LinkedHashMap()

        request(model!!.getClassList(),
            object : HttpCallback<List<ClassBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading and content states bracket the request, so the spinner is
                    // replaced on success and on failure alike.
                    view.showLoading()
                }

                override fun onComplete() {
                    super.onComplete()
                    view.showContent()
                }

                override fun onFailure(code: Int, msg: String) {
                    // Failure only switches the screen to its error state; no toast is shown,
                    // unlike the search filter presenter.
                    view.showError(msg)
                }

                override fun onSuccess(
                    msg: String?,
                    data: List<ClassBean>?
                ) {
                    val activity = view
                    // setChildInfo appends the list to the activity's rows and applies the
                    // preselection there.
                    activity.setChildInfo(data as List<ClassBean>)
                }
            })
    }
}
