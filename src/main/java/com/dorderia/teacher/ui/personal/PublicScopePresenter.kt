/*
 * Requests the grade and class list through ApiService and passes the returned list to the
 * activity's setMyListClass.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.ProviderClassBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class PublicScopePresenter @Inject
constructor(view: PublicScopeActivity, model: ApiService)
    : BasePresenter<PublicScopeActivity, ApiService>(view, model) ,PublicScopeContract.Presenter{

    /**
     * 获取年级班级
     */
    override fun getMyListClass() {
        request(model!!.getMyListClass(), object : HttpCallback<MutableList<ProviderClassBean>>() {
            override fun onSuccess(msg: String?, t: MutableList<ProviderClassBean>) {
                view.setMyListClass(t)
            }

            // Failures are swallowed, so the view keeps whatever list it already showed and gets
            // no error.
            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

}
