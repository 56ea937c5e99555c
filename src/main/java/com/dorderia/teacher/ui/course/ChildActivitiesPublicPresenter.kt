/*
 * Carries the publishing screen's two network calls to ApiService through the base request helper.
 * getMsgSearch loads the class groups and forwards them to the activity's setMsgSearch.
 * sendParentTaskmsg posts the chosen classes; when the server returns true, it toasts success and
 * finishes the activity. On failure it toasts the server's message.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchBean
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchParam
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class ChildActivitiesPublicPresenter @Inject constructor(view: ChildActivitiesPublicActivity, model: ApiService) : BasePresenter<ChildActivitiesPublicActivity,ApiService>(view, model),
    ChildActivitiesPublicContract.Presenter {

    override fun getMsgSearch() {

        request(
            model!!.getMsgSearch(),
            object : HttpCallback<List<ChildActivitiesMsgSearchBean>>() {
                override fun onSuccess(msg : String?, result : List<ChildActivitiesMsgSearchBean>) {
                    // The result is cast because the view's setter takes a MutableList.
                    view.setMsgSearch(result as MutableList<ChildActivitiesMsgSearchBean>)
                }

                // Failures are ignored, so the list stays as it was and no message is shown.
                override fun onFailure(code : Int, msg : String?) {

                }
            })
    }

    override fun sendParentTaskmsg(param: ChildActivitiesMsgSearchParam) {
        request(
                model!!.sendParentTaskmsg(param),
                object : HttpCallback<Boolean>() {
                    override fun onSuccess(msg : String?, result : Boolean) {
                        // A false result shows nothing and keeps the screen open, so the user can
                        // submit again.
                        if(result) {
                            ToastUtils.showShort(view.getString(R.string.moment_public_success))
                            // Finishing is done through getView(), the same activity that was
                            // injected as view.
                            this@ChildActivitiesPublicPresenter.getView().finish()
                        }
                    }

                    override fun onFailure(code : Int, msg : String?) {
                        ToastUtils.showShort(msg)
                    }
                })
    }

}
