/*
 * Declares the two calls MyScorePresenter makes for the score screen and the two results it
 * reports back to the view; the model side adds nothing.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.IntegralLog
import com.dorderia.teacher.bean.ScoreInfo

interface MyScoreContract {
    interface View : BaseContract.View{
        fun setMyScore(score : ScoreInfo)
        fun setMyScoreLogs(scoreLogs : ArrayList<IntegralLog>)
    }

    interface Model : BaseContract.Model{

    }

    interface Presenter : BaseContract.Presenter{
        fun getMyScore()
        fun getMyScoreLogList()
    }
}
