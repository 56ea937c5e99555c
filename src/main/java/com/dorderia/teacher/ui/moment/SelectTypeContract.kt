/*
 * Defines the screen and presenter roles for tag selection: the presenter loads a class's tags and
 * adds one, and returns each loaded list through setTypeList.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.TagBean

interface SelectTypeContract {

    interface View : BaseContract.View {

        fun setTypeList(tags: List<TagBean>)
    }

    interface Presenter : BaseContract.Presenter {
        fun getTypeList(classId:String)
        fun addType(classId: String,tagName:String)
    }

    interface Model : BaseContract.Model
}
