package com.dorderia.teacher.ui.personal.points

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.http.ApiService

import javax.inject.Inject

/**
 * 积分商城 控制类
 */

class PointsMallPresenter @Inject constructor(view: PointsMallActivity, model: ApiService) : BasePresenter<PointsMallActivity, ApiService>(view, model), PointsMallContract.Presenter {



}
