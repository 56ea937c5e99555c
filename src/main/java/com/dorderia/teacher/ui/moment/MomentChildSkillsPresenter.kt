/*
 * Each method sends one ApiService request through BasePresenter.request and forwards the typed
 * result to the activity. A failed student-list request cancels the loading dialog and shows a
 * toast only when a message exists. A failed skill request shows the toast, cancels the dialog and
 * pushes a fresh bean to the view.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.MomentChildSkillBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

class MomentChildSkillsPresenter @Inject constructor(

        view: MomentChildSkillsActivity,
        model: ApiService
) : BasePresenter<MomentChildSkillsActivity, ApiService>(view, model), MomentChildSkillsContract.Presenter {

    override fun getMomentChilds(momentId: String) {
        request(getModel()!!.getMomentChilds(momentId),
                object : HttpCallback<List<ChildInfoBean>>() {
                    override fun onSuccess(msg: String?, t: List<ChildInfoBean>) {
                        view.setMomentChilds(t)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view.cancelLoadingDialog()
                        // This path skips a null message, whereas the skill-request failure passes
                        // msg straight to showShort.
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
        )
    }

    override fun getMomentChildSkills(momentId: String, skillId: String, childId: String) {
        request(getModel()!!.getMomentChildSkills(momentId, skillId, childId),
                object : HttpCallback<MomentChildSkillBean>() {
                    override fun onSuccess(msg: String?, t: MomentChildSkillBean) {

                        view.setMomentChildSkills(t)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtils.showShort(msg)
                        view.cancelLoadingDialog()
                        // A freshly constructed bean makes the view redraw from its default field
                        // values, overwriting the previous student's guide fields.
                        view.setMomentChildSkills(MomentChildSkillBean())
                    }
                }
        )
    }
}
