/*
 * Turns each contract request into an ApiService call run through the base request helper, then
 * routes the result to the view. Every failure shows the server message as a short toast and
 * cancels the loading dialog. Every success cancels the dialog and passes the body to the matching
 * view callback. Parameters are sent as string-keyed maps built from the arguments.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.album.MallCalPrice;
import com.dorderia.teacher.bean.album.MallMakeOrder;
import com.dorderia.teacher.bean.album.MallProd;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MallMakeOrderPresenter  extends BasePresenter<MallMakeOrderContract.View , ApiService>
        implements MallMakeOrderContract.Presenter {

    /**
     * Dagger builds it with the activity as the view and ApiService as the model.
     */
    @Inject
    public MallMakeOrderPresenter(MallMakeOrderActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void getGoods(String code) {
        // The dialog stays up until either callback runs.
        getView().showLoadingDialog();

        request(getModel().mallGoodsInfo(code), new HttpCallback<MallProd>() {
            @Override
            public void onSuccess(String msg, MallProd prod) {
                getView().cancelLoadingDialog();
                getView().onGetGoods(prod);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });




    }

    @Override
    public void checkAvailable(String code,Integer num, Integer price ) {

        Map<String, Object> params = new HashMap<>();
        params.put("productCode",code);
        params.put("total",num);
        // The total and unit price come from the last calPrice result.
        params.put("price",price);

        request(getModel().mallCheckAvailable(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String msg, Boolean res) {
                getView().cancelLoadingDialog();
                getView().onCheckAvailable( res );
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });
    }


    @Override
    public void calPrice(String code,Integer number ) {

        Map<String, Object> params = new HashMap<>();
        params.put("productCode",code);
        params.put("total",number);

        getView().showLoadingDialog();

        request(getModel().mallCalPrice(params), new HttpCallback<MallCalPrice>() {
            @Override
            public void onSuccess(String msg, MallCalPrice res) {
                getView().cancelLoadingDialog();
                getView().onCalPrice( res );
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });
    }

    @Override
    public void makeOrder( MallMakeOrder order ) {

        Map<String, Object> params = new HashMap<>();
        params.put("productCode", order.getProductCode() );
        params.put("name", order.getName() );
        params.put("mobile", order.getMobile() );
        params.put("province", order.getProvince() );
        params.put("city", order.getCity() );
        params.put("area", order.getArea() );
        params.put("address", order.getAddress() );
        params.put("total", order.getTotal() );
        params.put("price", order.getPrice() );
        params.put("totalAmount", order.getTotalAmount() );
        // The channel is fixed at 3 here, and the order's own payment field is not read.
        params.put("paymentChannelNo", 3 );

        getView().showLoadingDialog();

        request(getModel().mallMakeOrder(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String msg, String res) {
                // The view callback runs before the dialog is cancelled, so the detail screen is
                // started while the dialog is still showing.
                getView().onMakeOrder( res );
                getView().cancelLoadingDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                getView().cancelLoadingDialog();
            }
        });
    }
}
