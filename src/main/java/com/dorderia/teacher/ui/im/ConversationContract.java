/*
 * Pairs a presenter that fetches an IM user signature with the view that receives it and exposes
 * its host activity.
 */
package com.dorderia.teacher.ui.im;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseView;
import com.dorderia.teacher.bean.IMUserSigBean;

public interface ConversationContract {

    interface Presenter {
        void getIMUserSig();
    }

    interface View extends BaseView {
        Activity getActivity();
        void setIMUse(IMUserSigBean userInfo);
    }

}
