/*
 * Loads the tag list from ApiService through the base presenter's request helper and passes the
 * result to the activity.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.TagListMsgBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

class PublicMsgTagPresenter @Inject constructor(view : PublicMsgTagActivity, model : ApiService)
    : BasePresenter<PublicMsgTagActivity, ApiService>(view, model) , PublicMsgTagContract.Presenter {

    override fun getTagList() {
        request(model!!.getTagList(), object : HttpCallback<List<TagListMsgBean>>() {
            override fun onSuccess(msg: String?, tagList: List<TagListMsgBean>?) {
                // A successful response goes unchanged to setTagList, which appends it to the
                // shared list and refreshes the adapter.
                view.setTagList(tagList!!)
            }

            // A failure only shows the server's message as a toast, and the list stays as it was.
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
