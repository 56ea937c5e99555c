/*
 * MVP contract for the personal tab: empty View and Model markers, plus a Presenter that fetches
 * user info, saves the language and logs out.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BaseContract;

public interface MyPersonalContract {
    interface View extends BaseContract.View {

    }

    interface Model extends BaseContract.Model {

    }

    interface Presenter extends BaseContract.Presenter {
        void getUserInfo();
        void updateLang(String lang);
        void logout();
    }
}
