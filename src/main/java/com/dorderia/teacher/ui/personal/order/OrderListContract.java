/*
 * Defines the order list screen's MVP contract. The view receives the fetched orders and a deleted
 * order, the presenter offers fetching and deleting, and the model adds nothing to the base model.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.album.MallOrder;

import java.util.ArrayList;

public interface OrderListContract {

    interface View extends BaseContract.View{

        OrderListActivity getActivity();

        void setOrderList(ArrayList<MallOrder> orderList);

        void orderDeleted(MallOrder order);
    }

    interface Model extends BaseContract.Model{

    }

    interface Presenter extends BaseContract.Presenter{

        void getOrderList();

        void deleteOrder(MallOrder item);
    }

}
