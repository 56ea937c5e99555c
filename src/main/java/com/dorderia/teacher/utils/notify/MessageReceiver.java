/*
 * Receives Tencent XG push callbacks and turns two of them into app actions. After a registration
 * attempt, it logs the outcome, stores the vendor push token in Constants.OTHER_IM_NOTIFY_TOKEN
 * and asks TeacherApplication to register the IM account. When a notification is clicked, it reads
 * the "key" field of the custom JSON content and, 500 ms later on a Timer thread, posts the
 * matching EventBus event. The showed-notification callback only logs, and the tag, account,
 * attribute, unregister and text-message callbacks do nothing.
 */
package com.dorderia.teacher.utils.notify;

import android.content.Context;
import android.util.Log;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.NotifyDailyEvent;
import com.dorderia.teacher.bean.NotifyMomentEvent;
import com.dorderia.teacher.bean.NotifyMsgEvent;
import com.dorderia.teacher.utils.Constants;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知接收类
 *
 */

public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {

        if (context != null && xgPushRegisterResult != null) {
            String info = null;
            // An i of 0 means registration succeeded and a token is available; any other value is
            // logged as the error code.
            if (i == 0) {
                String token = xgPushRegisterResult.getToken();
                info = "注册成功，token：" + token;
            } else {
                info = xgPushRegisterResult + "注册失败，错误码：" + i;
            }

            Log.d("LogTag", info);

            // Runs on success and on failure alike. The token is stored in the shared Constants
            // field before regIMAccount is called, so that call can read the value just set.
            String otherPushToken = XGPushConfig.getOtherPushToken(context);
            Log.d("other token: ", String.valueOf(otherPushToken));
            Constants.OTHER_IM_NOTIFY_TOKEN = otherPushToken;
            Log.d("push result ***: ", String.valueOf(Constants.OTHER_IM_NOTIFY_TOKEN));
            TeacherApplication.instance().regIMAccount();
        }
    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {

    }


    /**
     * Maps the type to an event, each built with true. For example, "dailylife" gives
     * NotifyDailyEvent and "moment" gives NotifyMomentEvent, while "msg" and any other value, such
     * as "homework", give NotifyMsgEvent.
     */
    private void handleNotification(final String type) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (type.equals("dailylife")) {
                    EventBus.getDefault().post(new NotifyDailyEvent(true));
                } else if (type.equals("msg")) {
                    EventBus.getDefault().post(new NotifyMsgEvent(true));
                } else if (type.equals("moment")) {
                    EventBus.getDefault().post(new NotifyMomentEvent(true));
                } else {
                    EventBus.getDefault().post(new NotifyMsgEvent(true));
                }

                this.cancel();
            }


        };

        // A new Timer is made on each call, and the task runs on its background thread.
        // Subscribers using EventBus's default posting mode therefore run off the main thread.
        Timer timer = new Timer();

        // 延迟500毫秒后发送通知事件
        timer.schedule(task, 500);
    }


    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {

        String key;
        String customContent = xgPushClickedResult.getCustomContent();

        try {
            JSONObject json = new JSONObject(customContent);

            // getString throws JSONException when the field is missing, just as the constructor
            // does for malformed content. For example, {"key":"moment"} reaches handleNotification
            // as "moment", while {"id":1} falls into the catch.
            key = json.getString("key");

            Log.d("notify type ****", key);

            handleNotification(key);
        } catch (JSONException e) {
            e.printStackTrace();
            // On any JSON failure, the click is treated as a message notification, so
            // NotifyMsgEvent is still posted.
            key = "msg";
            handleNotification(key);
        }

        Log.d("xgPushClickedResult: ", xgPushClickedResult.toString());
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Log.d("xg *******", xgPushShowedResult.toString());
    }

}
