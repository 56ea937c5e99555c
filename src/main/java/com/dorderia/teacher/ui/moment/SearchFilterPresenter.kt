/*
 * Fetches the three filter lists through ApiService and hands each result to the activity:
 * getSkillList feeds setAbilityList, getTypeList feeds setTagList and getPeriodList feeds
 * setPeriodList. Each fetch goes through the base class's request with its own HttpCallback. On
 * failure the server message is shown as a short toast and the screen is left as it was. The three
 * fetches share no state here, so they can be issued in any order.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.AbilityBean
import com.dorderia.teacher.bean.PeriodBean
import com.dorderia.teacher.bean.TagBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

/**
 * Receives the concrete activity as view and ApiService as model; both are passed to
 * BasePresenter, which exposes them to the callbacks below as view and model.
 */
class SearchFilterPresenter @Inject constructor(
    view: SearchFilterActivity,
    model: ApiService
) :
    BasePresenter<SearchFilterActivity, ApiService>(view, model), SearchFilterContract.Presenter {

    override fun getSkillList(frameworkId: String) {
        request(model!!.getSkillList(frameworkId),
            object : HttpCallback<List<AbilityBean>>() {
                override fun onSuccess(msg: String?, abilitys: List<AbilityBean>?) {
                    val activity = view
                    // The non-null assertion throws if a successful response carries no list, so
                    // the activity's setter only ever receives a real list.
                    activity.setAbilityList(abilitys!!)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    override fun getTypeList(classId: String) {
        request(model!!.getTypeList(classId), object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(msg: String?, data: List<TagBean>?) {
                val activity = view
                activity.setTagList(data!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getPeriodList(classId: String) {
        request(model!!.getPeriodList(classId), object : HttpCallback<List<PeriodBean>>() {
            override fun onSuccess(msg: String?, data: List<PeriodBean>?) {
                val activity = view
                activity.setPeriodList(data!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

}
