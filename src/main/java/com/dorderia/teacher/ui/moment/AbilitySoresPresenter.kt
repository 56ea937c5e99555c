/*
 * Loads the detail of one skill through ApiService and hands it to AbilitySoresActivity. A loading
 * dialog is shown while the request runs. On success the bean goes to setSkillDetail; on failure
 * the server message is shown as a toast.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

class AbilitySoresPresenter @Inject constructor(view: AbilitySoresActivity, model: ApiService) :
    BasePresenter<AbilitySoresActivity, ApiService>(view, model),
    AbilityScoresContract.Presenter {

    /**
     * Both callbacks close the dialog opened here before doing anything else.
     */
    override fun getSkillDetail(domainId: String, skillId: String) {
        view!!.showLoadingDialog()
        request(
            model!!.getSkillListDetail(domainId, skillId),
            object :
                HttpCallback<SkillDetailBean>() {
                override fun onSuccess(msg: String?, t: SkillDetailBean?) {
                    this@AbilitySoresPresenter.view!!.cancelLoadingDialog()
                    // A null body throws here because of the force-unwrap.
                    this@AbilitySoresPresenter.view!!.setSkillDetail(t!!)
                }

                override fun onFailure(code: Int, msg: String?) {
                    this@AbilitySoresPresenter.view!!.cancelLoadingDialog()
                    ToastUtils.showShort(msg)
                }
            })

    }


}
