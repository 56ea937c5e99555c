/*
 * Declares the MVP contract for the order detail screen: the presenter loads an order or marks it
 * received, and the view receives the order or a signal to refresh.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.album.MallOrder;

public interface OrderDetailContract {



    interface View extends BaseContract.View {
        void setOrderDetail(MallOrder albumOrder);
        void onOrderUpdated();
        OrderDetailActivity getActivity();
    }

    interface Model extends BaseContract.Model {

    }

    interface Presenter extends BaseContract.Presenter {
        void getOrderDetail(String orderId);
        void setOrderReceived(String orderId);
    }

}
