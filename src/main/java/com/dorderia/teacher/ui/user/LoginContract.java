/*
 * Declares both sides of the login screen: the results the presenter may pass to the view, and the
 * login, update-check and IM-signature actions the view can start.
 */
package com.dorderia.teacher.ui.user;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseView;
import com.dorderia.teacher.bean.IMUserSigBean;
import com.dorderia.teacher.bean.UserBean;

public interface LoginContract {

    interface View extends BaseView {
        void getUserInfo(UserBean userInfoBean);

        Activity getActivity();

        void setIMUse(IMUserSigBean imUserSigBean);

    }

    interface Presenter {
        void login(String userName, String passWord);

        void checkUpdate();

        void getIMUserSig();
    }
}
