/*
 * Pairs the presenter's getTemplates request with the view's setTemplates callback, which receives
 * its result; the Model adds nothing to BaseContract.Model.
 */
package com.dorderia.teacher.ui.moment

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.TemplateBean

/**
 * 选择模板
 */
interface SelectTemplatesContract {
    interface Model : BaseContract.Model{

    }
    interface View : BaseContract.View{
        fun setTemplates(templates: List<TemplateBean>)
    }
    interface Presenter: BaseContract.Presenter{
        fun getTemplates()
    }
}
