/*
 * MVP contract between `NotifyMsgActivity` and its presenter. The presenter fetches list pages and
 * cancels messages, and the view receives each page reply and the cancel result.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.NotifyMsgBean;

public interface NotifyMsgContract {

    interface Model extends BaseContract.Model {
    }

    interface View extends BaseContract.View {

        void setNotifyMsgList(NotifyMsgBean resp);

        void onNotifyMsgCancel(Boolean aBoolean);

    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The activity passes its cursor `counter` as this argument.
         */
        void getNotifyMsgList(int pageSize);

        void cancelNotifyMessage(int nMsgId);
    }

}
