/*
 * Declares the detail screen's MVP roles: the presenter's read and revoke requests, and the view
 * callback that reports a finished revoke.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.mvp.BaseContract;

public interface NotifyMsgDetailContract {
    interface Presenter extends BaseContract.Presenter {

        // 消息已读
        void updateMsgUnread(int msgId);

        // 撤回消息
        void cancelNotifyMessage(int notifyMsgId);
    }

    interface Model extends BaseContract.Model {

    }

    interface View extends BaseContract.View {

        // 撤回消息成功
        void onNotifyMsgCancel(Boolean result);

    }
}
