/*
 * Sends the personal tab's three requests through the base presenter's request helper and routes
 * the results back to MyFragment. Both outcomes of getUserInfo end in showUser, so the view
 * redraws either way. updateLang sends the code and does nothing with the reply. logout starts the
 * fragment's imLogout only when the server answers true.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyPersonalPresenter extends BasePresenter<MyFragment, ApiService> implements MyPersonalContract.Presenter {
    @Inject
    public MyPersonalPresenter(MyFragment view, ApiService model) {
        super(view, model);
    }

    @Override
    public void getUserInfo() {
        request(getModel().getUserInfo(), new HttpCallback<UserBean>() {
            @Override
            public void onSuccess(String msg, UserBean response) {
                getView().showUser(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Passes a new empty bean instead of null, so showUser takes its non-null branch
                // and overwrites the cached fields from that bean.
                getView().showUser(new UserBean());
            }
        });
    }

    @Override
    public void updateLang(String lang) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The body holds one "lang" entry holding the same code MyFragment saved, "en" or
        // "zh-Hans".
        params.put("lang", lang);
        request(getModel().updateLang(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String msg, Boolean status) {
                if (null != status){
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void logout() {
        request(getModel().logout(), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String msg, Boolean status) {
                // A null or false status leaves the user signed in; the IM logout and local
                // cleanup never start.
                if (null != status && status){
                    getView().imLogout();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("切换语言设置失败---" + msg);
            }
        });
    }
}
