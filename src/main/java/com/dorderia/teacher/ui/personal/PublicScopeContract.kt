/*
 * Pairs the presenter's getMyListClass request with the view's setMyListClass callback, which
 * receives the loaded class groups.
 */
package com.dorderia.teacher.ui.personal

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ProviderClassBean

interface PublicScopeContract {
    interface View : BaseContract.View {

        fun setMyListClass(providerClassBeans: List<ProviderClassBean>)

    }
    interface Model : BaseContract.Model {

    }
    interface Presenter : BaseContract.Presenter {
        fun getMyListClass()
    }


}
