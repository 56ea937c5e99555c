/*
 * Drives the login screen: each action sends one ApiService request through the base class's
 * request helper and reports the outcome to the LoginActivity. Login first checks network
 * availability and builds the credentials only when it is online. The update check compares the
 * installed version with the server's. The IM signature request ends every path by handing the
 * view a result or null.
 */
package com.dorderia.teacher.ui.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.AppUpdateBean;
import com.dorderia.teacher.bean.IMUserSigBean;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginActivity, ApiService> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginActivity view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void login(String userName, String passWord) {

        // The dialog is shown before the asynchronous network check, so every branch below,
        // including the offline one, must cancel it.
        getView().showLoadingDialog();

        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAvailable) {
                if (isAvailable) {
                    UserBean userBean = new UserBean();
                    userBean.setPassword(passWord);
                    userBean.setUserName(userName);
                    // Account type is fixed at 1 for every login sent from here.
                    userBean.setAccountType(1);
                    request(getModel().login(userBean), new HttpCallback<UserBean>() {
                        @Override
                        public void onSuccess(String s, UserBean userBean) {
                            getView().cancelLoadingDialog();
                            getView().getUserInfo(userBean);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            getView().cancelLoadingDialog();
                            // Only the server's message reaches the view; the failure code is not
                            // used.
                            getView().setLoginError(s);
                        }
                    });
                } else {
                    getView().cancelLoadingDialog();
                    // Offline: no request is sent and only the network error string is shown.
                    ToastUtils.showShort(getView().getActivity().getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public void checkUpdate() {
        String packageName = TeacherApplication.instance().getPackageName();

        // Sends the fixed string "android-ta" together with this app's own package name.
        request(getModel().checkUpdate("android-ta", packageName), new HttpCallback<AppUpdateBean>() {
            @Override
            public void onSuccess(String s, AppUpdateBean result) {
                try {
                    PackageInfo packageInfo = TeacherApplication.instance().getPackageManager()
                            .getPackageInfo(packageName, 0);

                    String currentVersion = packageInfo.versionName;
                    // Dots are escaped because split takes a regex; both version names need at
                    // least three integer parts, since indexes 0 to 2 are read and only
                    // NameNotFoundException is caught.
                    String[] currentVersions = currentVersion.split("\\.");
                    if (result != null) {
                        String[] newVersions = result.getVersionName().split("\\.");
                        // versions are compared part by part: major, then minor, then patch
                        int cmp = Integer.valueOf(newVersions[0]).compareTo(Integer.valueOf(currentVersions[0]));
                        // Example: server 1.10.0 against installed 1.9.3 gives major 1 vs 1, so
                        // cmp is 0, then minor 10 vs 9, so cmp is 1; the patch step is skipped and
                        // the update is shown. Integer comparison keeps 10 above 9.
                        if (cmp == 0)
                            cmp = Integer.valueOf(newVersions[1]).compareTo(Integer.valueOf(currentVersions[1]));
                        if (cmp == 0)
                            cmp = Integer.valueOf(newVersions[2]).compareTo(Integer.valueOf(currentVersions[2]));
                        // The update is offered only when the server's version is strictly greater.
                        if (cmp > 0) {
                            getView().showUpdate(result);
                        }
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void getIMUserSig() {
        getView().showLoadingDialog();

        request(getModel().getIMUserSig(), new HttpCallback<IMUserSigBean>() {
            @Override
            public void onSuccess(String msg, IMUserSigBean result) {
                getView().cancelLoadingDialog();

                // A success reply without a body still reaches the view, as null, after the server
                // message is toasted.
                if (result != null) {
                    getView().setIMUse(result);
                } else {
                    ToastUtils.showLong(msg);
                    getView().setIMUse(null);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                getView().cancelLoadingDialog();
                // Uses a fixed text when the server gave no message, then passes null just as for
                // an empty reply.
                if (msg == null)
                    ToastUtils.showShort("IM 登录失败");
                else
                    ToastUtils.showLong(msg);

                getView().setIMUse(null);

            }
        });
    }
}
