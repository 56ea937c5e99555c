/*
 * Fetches skill detail for the activity. getSkillDetail passes the getSkillListDetail call to the
 * base request helper. On success the bean goes to the view's setSkillDetail, and a null body
 * throws at the !!. On failure the server message is shown as a short toast and the view is left
 * unchanged.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class MomentSkillDetailPresenter @Inject constructor(view: MomentSkillDetailActivity,model: ApiService):
    BasePresenter<MomentSkillDetailActivity,ApiService>(view,model),MomentSkillDetailContract.Presenter {

    override fun getSkillDetail(domainId: String,skillId: String) {
        request(getModel()!!.getSkillListDetail(domainId, skillId),
            object : HttpCallback<SkillDetailBean>() {
                override fun onSuccess(msg: String?, t: SkillDetailBean?) {
                    getView()!!.setSkillDetail(t!!)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

            })
    }


}
