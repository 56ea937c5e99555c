/*
 * Requests the point balance and the point log list from ApiService as two separate calls and
 * forwards each successful result to MyScoreActivity. Either failure shows the server message as a
 * short toast, and nothing is passed to the view.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.IntegralLog
import com.dorderia.teacher.bean.ScoreInfo
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import javax.inject.Inject

class MyScorePresenter @Inject constructor(view : MyScoreActivity, model : ApiService) :
        BasePresenter<MyScoreActivity, ApiService>(view, model), MyScoreContract.Presenter {

    override fun getMyScore() {
        request(model!!.reqIntegral(), object : HttpCallback<ScoreInfo>() {
            override fun onSuccess(msg: String?, t: ScoreInfo?) {
                // A successful response must carry a body, because a null one throws at the
                // non-null assertion before it reaches the view.
                view!!.setMyScore(t!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun getMyScoreLogList() {
        request(model!!.getIntegralLogList(), object : HttpCallback<ArrayList<IntegralLog>?>() {
            override fun onSuccess(msg: String?, t: ArrayList<IntegralLog>?) {
                // The list is handed over as received, and the activity copies its entries into
                // the list its adapter already holds.
                view!!.setMyScoreLogs(t!!)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
