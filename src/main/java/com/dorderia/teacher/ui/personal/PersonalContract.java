/*
 * Groups the view, model and presenter interfaces for the personal screen, each extending its
 * BaseContract counterpart. The presenter drives the view, and the view exposes its Activity and
 * receives upload data as an AliUploadBean.
 */
package com.dorderia.teacher.ui.personal;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.AliUploadBean;

public interface PersonalContract {
    interface View extends BaseContract.View {
        Activity getActivity();

        void showAli(AliUploadBean aliUploadBean);
    }

    interface Model extends BaseContract.Model {
    }

    interface Presenter extends BaseContract.Presenter {
        void initData(String token);
        void getUserInfo();
        void logout();
        void modifyName(String nickname,String schoolcard);
        void updateUserImg(String img);
        void generatepresigneduri(String pic);
    }
}
