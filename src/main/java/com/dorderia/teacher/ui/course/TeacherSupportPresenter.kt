/*
 * Loads the skill list for the support screen from the ApiService model and hands it to the
 * activity. getActivitySkill passes the model call to the base class's request helper. On success
 * the list goes to setSkillDetail; on failure the server's message is shown as a short toast and
 * the list stays unchanged.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class TeacherSupportPresenter @Inject constructor(view: TeacherSupportActivity, apiService: ApiService) :
    BasePresenter<TeacherSupportActivity, ApiService>(view, apiService),
    TeacherSupportContract.Presenter {


    override fun getActivitySkill(lang: String, masterId: String) {
        request(model!!.getActivitySkill(lang, masterId), object: HttpCallback<List<SkillDetailBean>>(){
            override fun onSuccess(msg: String?, t: List<SkillDetailBean>?) {
                view!!.setSkillDetail(t!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

        })
    }
}
