/*
 * Declares the MVP contract for the tag screen: the presenter loads tags through getTagList and
 * hands them to the view through setTagList.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.TagListMsgBean

interface PublicMsgTagContract {

    interface Model : BaseContract.Model

    interface View : BaseContract.View {
        fun setTagList(tagList : List<TagListMsgBean>)
    }

    interface Presenter : BaseContract.Presenter {
        fun getTagList()
    }
}
