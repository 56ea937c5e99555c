/*
 * Sends the detail screen's two network requests through the base request helper and routes the
 * outcomes back to NotifyMsgDetailActivity. Failures always show the server message through the
 * view's showError.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class NotifyMsgDetailPresenter extends BasePresenter<NotifyMsgDetailActivity, ApiService> implements NotifyMsgDetailContract.Presenter {

    @Inject
    public NotifyMsgDetailPresenter(NotifyMsgDetailActivity view, ApiService model) {
        super(view, model);
    }

    /**
     * 消息已读
     *
     * @param msgId
     */
    @Override
    public void updateMsgUnread(int msgId) {
        // A non-null response only has its count read, which leaves the screen unchanged; a null
        // response shows the no-data string instead.
        request(getModel().updateMsgUnRead(msgId), new HttpCallback<NotifyMsgBean>() {
            @Override
            public void onSuccess(String message, NotifyMsgBean data) {
                if (data != null) {
                    data.getCount().intValue();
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
        // Every success, including a false or null result, is forwarded to onNotifyMsgCancel,
        // which closes the screen.
        request(getModel().cancelNotifyMessage(notifyMsgId), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean result) {
                getView().onNotifyMsgCancel(result);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showError(message);
            }
        });
    }

}
