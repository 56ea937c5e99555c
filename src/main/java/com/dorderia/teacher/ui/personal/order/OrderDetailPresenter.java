/*
 * Runs the order detail screen's two network calls through ApiService and reports back to the
 * view. Each method shows the loading dialog, hands the ApiService call to the base request
 * helper, and cancels the dialog on either outcome; failures also show the server message as a
 * short toast.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.album.MallOrder;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View, ApiService> implements OrderDetailContract.Presenter {


    @Inject
    public OrderDetailPresenter(OrderDetailActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void getOrderDetail(String orderId) {
        getView().showLoadingDialog();
        request(getModel().mallOrderDetail(orderId), new HttpCallback<MallOrder>() {

            @Override
            public void onSuccess(String msg, MallOrder data) {
                getView().cancelLoadingDialog();
                getView().setOrderDetail(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });
    }

    @Override
    public void setOrderReceived(String orderId) {
        getView().showLoadingDialog();
        request(getModel().mallOrderReceived(orderId), new HttpCallback<Boolean>() {

            @Override
            public void onSuccess(String msg, Boolean data) {
                getView().cancelLoadingDialog();
                // A successful receipt confirmation triggers onOrderUpdated, which in
                // OrderDetailActivity reloads the detail and so starts a second loading dialog
                // cycle.
                getView().onOrderUpdated();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });
    }

}
