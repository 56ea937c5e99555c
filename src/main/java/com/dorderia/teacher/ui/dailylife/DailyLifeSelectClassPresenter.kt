/*
 * Loads the class list for the class-picker screen and forwards the result to that activity.
 * getClassList passes the model's classList call to the base request helper. onStart shows
 * loading, onComplete shows content, a failure shows the server message, and a success hands the
 * list to setChildInfo.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.ui.moment.SelectClassListContract

import javax.inject.Inject

class DailyLifeSelectClassPresenter @Inject constructor(view: DailyLifeSelectClassListActivity?, model: ApiService?)
    :BasePresenter<DailyLifeSelectClassListActivity, ApiService>(view, model),
    SelectClassListContract.Presenter {
        override fun getClassList() {
                val map = mutableMapOf<String, Any>()
                request(
                        getModel()!!.classList,

                        object : HttpCallback<List<ClassBean>>() {
                            override fun onStart() {
                                super.onStart()
                                view.showLoading()
                            }
                            override fun onFailure(code: Int, msg: String) {
                                view.showError(msg)
                            }

                            override fun onComplete() {
                                super.onComplete()
                                view.showContent()
                            }

                            override fun onSuccess(msg: String?, t: List<ClassBean>?) {
                                // The nullable result is cast to a non-null list before
                                // setChildInfo appends it and marks the preselected class.
                                view.setChildInfo(t as List<ClassBean>)
                            }
                        })
        }

}
