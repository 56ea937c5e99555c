/*
 * Pairs the main view and presenter on top of the base contract: the view gains update display and
 * the presenter gains two requests.
 */
package com.dorderia.teacher.ui.main;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.AppUpdateBean;

public interface MainContract {

    interface View extends BaseContract.View {
        void showUpdate(AppUpdateBean bean);
    }

    interface Presenter extends BaseContract.Presenter {
        void checkUpdate();

        void reqCustomerInfo();
    }
}
