package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.teacher.bean.TagBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

/**
 * Drives SelectTypeActivity. Each request shows the loading dialog and dismisses it on both
 * success and failure. Failures are reported through showError.
 */
class SelectTypePresenter @Inject constructor(view: SelectTypeActivity, model: ApiService) : BasePresenter<SelectTypeActivity, ApiService>(view, model), SelectTypeContract.Presenter {
    override fun addType(classId: String, tagName: String) {
        getView().showLoadingDialog()
        val map = HashMap<String, Any>()
        map.put("classId", classId)
        map.put("tagName",tagName)
        request(model!!.addTag(map), object : HttpCallback<TagBean>() {

            override fun onSuccess(msg: String, t: TagBean?) {
                getView().cancelLoadingDialog()
                // The view cleared its list for this reload, so it runs even when the server
                // answers without the created tag.
                getTypeList(classId)


            }

            override fun onFailure(code: Int, msg: String) {
                getView().cancelLoadingDialog()
                getView().showError(msg)
                // The view cleared its list for the reload that a created tag triggers; a refused
                // tag reloads it too, so the rows shown and the list tapped stay the same.
                getTypeList(classId)
            }
        })
    }

    override fun getTypeList(classId: String) {
        getView().showLoadingDialog()
        request(model!!.getTypeList(classId), object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(msg: String, t: List<TagBean>?) {
                getView().cancelLoadingDialog()
                // The list is handed over unchanged. setTypeList merges it into the view's
                // existing data.
                getView().setTypeList(t!!)



            }

            override fun onFailure(code: Int, msg: String) {
                getView().cancelLoadingDialog()
                getView().showError(msg)
            }
        })
    }
}
