/*
 * Serves the notification list screen: it loads a page of notifications and revokes single
 * messages, passing the results to NotifyMsgActivity and showing the server message on any
 * failure.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class NotifyMsgPresenter extends BasePresenter<NotifyMsgActivity, ApiService> implements NotifyMsgContract.Presenter {

    @Inject
    public NotifyMsgPresenter(NotifyMsgActivity view, ApiService model) {
        super(view, model);
    }

    /**
     * 获取消息通知列表
     *
     * @param page2
     */
    @Override
    public void getNotifyMsgList(int page2) {

        // The page number goes to the API unchanged; non-null data is handed to setNotifyMsgList,
        // and null shows the no-data string.
        request(getModel().getNotifyMessageList(page2), new HttpCallback<NotifyMsgBean>() {
            @Override
            public void onSuccess(String message, NotifyMsgBean data) {
                if (data != null) {
                    getView().setNotifyMsgList(data);
                } else {
                    getView().showError(getView().getString(R.string.no_data_empty));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showError(message);
            }
        });
    }

    /**
     * 撤回消息
     *
     * @param notifyMsgId
     */
    @Override
    public void cancelNotifyMessage(int notifyMsgId) {

        request(getModel().cancelNotifyMessage(notifyMsgId), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean result) {
                // Only Boolean.TRUE counts as a revoke; false and null both show the no-data
                // string, and equals is called on TRUE so that a null result does not throw.
                if (Boolean.TRUE.equals(result)) {
                    getView().onNotifyMsgCancel(result);
                } else {
                    getView().showError(getView().getString(R.string.no_data_empty));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showError(message);
            }
        });
    }

}
