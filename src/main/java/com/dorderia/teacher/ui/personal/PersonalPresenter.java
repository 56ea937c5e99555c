/*
 * Drives the personal-info screen by turning view actions into ApiService requests and routing
 * each reply back to the PersonalInfoActivity. Avatar upload runs in steps: initData checks
 * connectivity and asks for upload credentials, which reach the view through showAli, and
 * updateUserImg later stores the uploaded object name and, on success, calls getUserInfo so the
 * view redraws with fresh data. Name changes take the same refresh path. Every request goes
 * through the base request helper with an HttpCallback that decides what the view sees.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PersonalPresenter extends BasePresenter<PersonalInfoActivity, ApiService>implements PersonalContract.Presenter {


    @Inject
    public PersonalPresenter(PersonalInfoActivity personalInfoActivity, ApiService service) {
        super(personalInfoActivity, service);
    }

    @Override
    public void initData(final String objName) {
        // The check is asynchronous, so the credential request or the no-network notice happens
        // later in the callback, not before initData returns.
        NetworkUtils.isAvailableAsync((success) -> {
            if (success) {
                generatepresigneduri(objName);
            } else {
                getView().showNoWifi();
            }
        });
    }

    @Override
    public void generatepresigneduri(String objectName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("objectName", objectName);
        map.put("fileType", 7);
        request(getModel().generatepresigneduri(map), new HttpCallback<AliUploadBean>() {
            @Override
            public void onSuccess(String message, AliUploadBean data) {
                getView().showAli(data);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().cancelLoadingDialog();
            }

        });

    }

    @Override
    public void updateUserImg(String objectName) {
        Map<String, Object> map = new HashMap<>();
        map.put("picURL", objectName);

        request(getModel().updateUserImg(map), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // A true result triggers a fresh user fetch instead of a local update, and false
                // shows the failure toast; the loading dialog is closed after either branch.
                if (data) {
                    getUserInfo();
                } else {
                    ToastUtils.showShort(getView().getString(R.string.avatar_upload_fail));
                }
                getView().cancelLoadingDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                getView().cancelLoadingDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void modifyName(String last, String first) {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", first);
        map.put("lastName", last);

        request(getModel().modifyNick(map), new HttpCallback<Boolean>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().cancelLoadingDialog();
            }

            @Override
            public void onSuccess(String message, Boolean data) {
                // Only an explicit false counts as failure; a null result falls through to the
                // success toast and the refresh.
                if (Boolean.FALSE.equals(data)) {
                    ToastUtils.showShort(getView().getActivity().getString(R.string.nick_modify_fail));
                    return;
                }
                ToastUtils.showShort(getView().getActivity().getString(R.string.nick_modify_success));
                getUserInfo();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(getView().getActivity().getString(R.string.nick_modify_fail));
            }
        });
    }

    @Override
    public void getUserInfo() {
        request(getModel().getUserInfo(), new HttpCallback<UserBean>() {

            @Override
            public void onSuccess(String message, UserBean data) {
                getView().showUser(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed fetch still calls showUser, with an empty UserBean, so the view gets a
                // showUser call on both paths.
                getView().showUser(new UserBean());
            }
        });
    }

    @Override
    public void logout() {
        request(getModel().logout(), new HttpCallback<Boolean>() {

            @Override
            public void onSuccess(String message, Boolean data) {
                // imLogout runs whether the server call succeeds or fails, so the local logout
                // does not depend on the server reply.
                getView().imLogout();
            }

            @Override
            public void onFailure(int code,String message) {
                getView().imLogout();
            }

        });
    }

}
