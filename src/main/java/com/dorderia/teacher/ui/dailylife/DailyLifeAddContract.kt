/*
 * MVP contract for the add-daily-life screen. The presenter methods fetch children, option items
 * or an existing record, or save one or many entries. The view receives each result through its
 * matching setter, and both save methods report through saveDailyLife.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.DailyLifeDetailBean
import com.dorderia.teacher.bean.DailyLifeDetailItemBean
import com.dorderia.teacher.bean.SaveDailyLifeParam
import com.dorderia.teacher.bean.SaveDailyLifeParamMulti

interface DailyLifeAddContract {

    interface View : BaseContract.View {

        fun setChildList(result:List<ChildInfoBean>)

        fun saveDailyLife(result:Boolean)

        fun setListOptionItem(result:List<DailyLifeDetailItemBean>)

        fun setDailyLifeDetail(result:DailyLifeDetailBean)

    }

    /**
     * Adds nothing to BaseContract.Model; the presenter calls ApiService directly.
     */
    interface Model : BaseContract.Model {

    }

    interface Presenter : BaseContract.Presenter {

        fun getChildList(classId:String)

        fun saveDailyLife(param:SaveDailyLifeParam)

        /**
         * Same role as saveDailyLife, but takes a SaveDailyLifeParamMulti to save several entries
         * in one request.
         */
        fun saveDailyLifeMulti(param:SaveDailyLifeParamMulti)

        fun queryListOptionItem()


        /**
         * Loads the record for one date, class and child, and delivers it through
         * setDailyLifeDetail.
         */
        fun getDailyLifeListDetail(date:String,classId:String,childId:String)


    }

}
