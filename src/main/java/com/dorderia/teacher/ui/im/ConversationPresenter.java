/*
 * Fetches an IM user signature from the server and hands it to ConversationFragment. getIMUserSig
 * shows a loading dialog and sends the ApiService call through request. On every outcome it closes
 * the dialog and calls setIMUse: with the bean on success, and with null when the result is empty
 * or the call fails.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.IMUserSigBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class ConversationPresenter extends BasePresenter<ConversationFragment, ApiService>
        implements ConversationContract.Presenter {

    @Inject
    public ConversationPresenter(ConversationFragment view, ApiService mModel) {
        super(view, mModel);
    }

    @Override
    public void getIMUserSig() {
        getView().showLoadingDialog();
        request(getModel().getIMUserSig(), new HttpCallback<IMUserSigBean>() {

            @Override
            public void onSuccess(String msg, IMUserSigBean result) {
                getView().cancelLoadingDialog();
                if (result != null) {
                    getView().setIMUse(result);
                } else {
                    // An empty result counts as a failure: the server message is shown, and the
                    // view gets null.
                    ToastUtils.showLong(msg);
                    getView().setIMUse(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().cancelLoadingDialog();
                // A failure that comes without a message gets a fixed login-failed toast instead.
                if (msg == null) {
                    ToastUtils.showShort("IM 登录失败");
                } else {
                    ToastUtils.showLong(msg);
                }
                getView().setIMUse(null);
            }
        });
    }

}
