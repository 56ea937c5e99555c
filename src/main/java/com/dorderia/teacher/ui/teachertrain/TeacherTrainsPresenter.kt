/*
 * Binds the training activity as view and ApiService as model through BasePresenter, adding no
 * behaviour of its own.
 */
package com.dorderia.teacher.ui.teachertrain

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.http.ApiService

import javax.inject.Inject

class TeacherTrainsPresenter @Inject constructor(view: TeacherTrainsActivity, model: ApiService)
    : BasePresenter<TeacherTrainsActivity, ApiService>(view,model),
        TeacherTrainsContract.Presenter{

}
