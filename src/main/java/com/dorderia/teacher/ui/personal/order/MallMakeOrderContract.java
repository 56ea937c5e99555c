/*
 * Defines the MVP contract for the redeem screen, where each of the presenter's four requests
 * answers through one view callback. getGoods answers in onGetGoods, calPrice in onCalPrice,
 * checkAvailable in onCheckAvailable and makeOrder in onMakeOrder. The Model side adds nothing to
 * the base contract.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.album.MallCalPrice;
import com.dorderia.teacher.bean.album.MallMakeOrder;
import com.dorderia.teacher.bean.album.MallProd;

public interface MallMakeOrderContract {
    interface View extends BaseContract.View {
        /**
         * Gives the presenter the concrete activity rather than the view interface.
         */
        MallMakeOrderActivity getActivity();
        void onGetGoods( MallProd goods );
        void onCalPrice( MallCalPrice calPrice );
        void onMakeOrder( String orderNo );
        void onCheckAvailable( Boolean check );
    }

    interface Presenter extends BaseContract.Presenter {
        void getGoods(String code);
        void calPrice(String code, Integer num );
        void makeOrder(MallMakeOrder param );
        void checkAvailable(String code, Integer num, Integer price );
    }

    interface Model extends BaseContract.Model {
    }
}
