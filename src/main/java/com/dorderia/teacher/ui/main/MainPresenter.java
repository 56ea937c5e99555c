/*
 * Presenter for the main screen that makes two requests through the injected ApiService and
 * handles their results. checkUpdate asks the server for the latest version under the client key
 * "android-ta" and this app's package name. It compares that version with the installed
 * versionName and asks the view to show the update only when the server's version is higher.
 * reqCustomerInfo fetches the customer record and stores its visiableAvgSummary value in SPUtils.
 * Failures of both requests are ignored.
 */
package com.dorderia.teacher.ui.main;

import android.content.pm.PackageManager;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.AppUpdateBean;
import com.dorderia.teacher.bean.CustomerBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainActivity, ApiService> implements MainContract.Presenter {

    @Inject
    public MainPresenter(MainActivity activityView, ApiService apiService) {
        super(activityView, apiService);
    }

    /**
     * app更新
     */
    @Override
    public void checkUpdate() {
        // The package name identifies this app to the update service and is reused in onSuccess to
        // read the installed version.
        String packageName=TeacherApplication.instance().getPackageName();
        request(getModel().checkUpdate("android-ta", packageName), new HttpCallback<AppUpdateBean>() {
            @Override
            public void onSuccess(String msg, AppUpdateBean o) {
                try {
                    // The installed versionName is split on literal dots; the regex needs the
                    // escaped dot, since a bare "." would match every character.
                    String[] packageVersionArr = TeacherApplication.instance().getPackageManager().getPackageInfo(packageName,0).versionName.split("\\.");
                    if (o!=null) {
                        String[] updateVersionArr=o.getVersionName().split("\\.");
                        // The first three parts are compared in order, major first. For example,
                        // "1.12.0" is lower than "2.0.0" and higher than "1.9.9".
                        int versionCompare = Integer.valueOf(updateVersionArr[0]).compareTo(Integer.valueOf(packageVersionArr[0]));
                        if (versionCompare == 0) versionCompare = Integer.valueOf(updateVersionArr[1]).compareTo(Integer.valueOf(packageVersionArr[1]));
                        if (versionCompare == 0) versionCompare = Integer.valueOf(updateVersionArr[2]).compareTo(Integer.valueOf(packageVersionArr[2]));

                        // Only a strictly newer server version shows the dialog. For example,
                        // server 1.3.0 against installed 1.2.9 gives 0, then +1 at the second
                        // part, so the update is shown; an equal version gives 0 and nothing
                        // happens.
                        if (versionCompare > 0) {
                            getView().showUpdate(o);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, no update is shown and the trace is only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }
    /**
     * 老师客户信息
     */
    @Override
    public void reqCustomerInfo() {
        request(getModel().getCustomerInfo(), new HttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(String msg, CustomerBean o) {
                // The value is stored under the key "visiableAvgSummary"; any reader must use the
                // same spelling.
                SPUtils.getInstance().put("visiableAvgSummary",o.getVisiableAvgSummary());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }
}
