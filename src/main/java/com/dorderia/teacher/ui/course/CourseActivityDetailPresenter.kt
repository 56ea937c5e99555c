/*
 * Loads a course activity's detail and toggles its favourite, each through the base request helper
 * against ApiService. Detail results go to the activity's setActivitDetail, and failures show the
 * server's message. collection reads and writes the activity's flagCollection and iv_collection
 * directly, so the activity holds the favourite state and the presenter only flips it after a
 * successful call.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

class CourseActivityDetailPresenter @Inject constructor(view : CourseActivityDetailActivity, model : ApiService?) : BasePresenter<CourseActivityDetailActivity,ApiService>(view, model),
    CourseActivityDetailContract.Presenter {

    override fun getActivitDetail(lang: String, masterId: String) {

        request(
            model!!.getActivityDetail(lang, masterId),
            object : HttpCallback<CourseActivityDetailBean>() {
                override fun onSuccess(msg : String?, result : CourseActivityDetailBean) {
                    view.setActivitDetail(result)
                }

                override fun onFailure(code : Int, msg : String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    // Toggles the favourite state and updates its icon
    override fun collection(masterId : String) {
        request(model!!.collection(masterId),
                object : HttpCallback<Int>() {
                    override fun onSuccess(msg : String, result : Int?) {
                        // The Int result is not read: every success flips the flag. For example,
                        // true becomes false and the ic_uncollecte icon is shown. flagCollection
                        // must be non-null here.
                        if(view.flagCollection!!) {
                            view!!.flagCollection = false
                            view.iv_collection.setImageResource(R.drawable.ic_uncollecte)
                        } else {
                            view!!.flagCollection = true
                            view.iv_collection.setImageResource(R.drawable.ic_collected)
                        }
                    }

                    // On failure the flag and icon stay unchanged, so they still match the last
                    // confirmed state.
                    override fun onFailure(code : Int, msg : String) {
                        ToastUtils.showShort(msg)
                    }

                })
    }

}
