/*
 * Loads the children of a class and pushes them to the activity. initData first checks network
 * availability asynchronously, and when online it calls getChildList. getChildList sends the
 * ApiService request through the base request helper and maps its start, completion, success and
 * failure callbacks onto the view's loading, content, list and error methods.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * function: SelectStudentsPresenter
 */

public class SelectStudentsPresenter extends BasePresenter<SelectStudentsActivity, ApiService> implements SelectStudentsContract.Presenter {

    @Inject
    public SelectStudentsPresenter(SelectStudentsActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void initData(final String classId) {
        // The result arrives in a callback, so the request starts only after the check finishes;
        // when offline, no request is made and the view shows its no-network state instead.
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAvailable) {
                if (isAvailable) {
                    getChildList(classId);
                } else {
                    getView().showNoWifi();
                }
            }
        });
    }

    /**
     * 获取学生列表
     *
     * @param classId
     */
    @Override
    public void getChildList(String classId) {
        request(getModel().getChildList(classId), new HttpCallback<List<ChildInfoBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().showContent();
            }

            @Override
            public void onSuccess(String message, List<ChildInfoBean> dto) {
                // The list from the response goes to the view unchanged, including when it is
                // empty.
                getView().setChildList(dto);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showError(message);
            }
        });
    }

}
