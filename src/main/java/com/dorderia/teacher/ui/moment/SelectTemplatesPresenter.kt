/*
 * Loads the template list from ApiService for SelectTemplatesActivity and shows the loading dialog
 * while the request runs. Both callbacks dismiss the dialog first. On success the list goes to
 * setTemplates, and on failure the server message is shown through showError.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.TemplateBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

/**
 * 选择模板
 */
class SelectTemplatesPresenter @Inject constructor(view: SelectTemplatesActivity,model:ApiService):
        BasePresenter<SelectTemplatesActivity,ApiService>(view,model),SelectTemplatesContract.Presenter{
    override fun getTemplates() {
        view.showLoadingDialog()
        request(model!!.templates,object:HttpCallback<List<TemplateBean>>(){
            override fun onSuccess(msg: String?, t: List<TemplateBean>?) {
                view.cancelLoadingDialog()
                view.setTemplates(t!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
                view.showError(msg)
            }
        })
    }
}
