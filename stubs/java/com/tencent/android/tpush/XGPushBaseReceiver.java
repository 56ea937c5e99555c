/*
 * Stand-in for Tencent's XG push SDK (see XGPushConfig): the app's push receiver. XGPushManager tells
 * it the outcome of an operation by a broadcast to the app's own package with ACTION and the extras
 * below; onReceive hands that to the callback of its type.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.tencent.android.tpush.action.PUSH_RESULT";

    /** One of the TYPE_ values: which callback the broadcast is for. */
    public static final String EXTRA_TYPE = "type";
    /** The result code: 0 for success. */
    public static final String EXTRA_CODE = "code";
    /** The operation's text: the tag, account or attribute it was about, or the queried tags. */
    public static final String EXTRA_TEXT = "text";
    /** The second text of a tag query. */
    public static final String EXTRA_TEXT2 = "text2";
    /** The device token of a register result. */
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    /** The JSON the sender attached to a message or notification. */
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";

    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_UNREGISTER = "unregister";
    public static final String TYPE_SET_TAG = "setTag";
    public static final String TYPE_DELETE_TAG = "deleteTag";
    public static final String TYPE_SET_ACCOUNT = "setAccount";
    public static final String TYPE_DELETE_ACCOUNT = "deleteAccount";
    public static final String TYPE_QUERY_TAGS = "queryTags";
    public static final String TYPE_SET_ATTRIBUTE = "setAttribute";
    public static final String TYPE_DELETE_ATTRIBUTE = "deleteAttribute";
    public static final String TYPE_TEXT_MESSAGE = "textMessage";
    public static final String TYPE_NOTIFICATION_CLICKED = "notificationClicked";
    public static final String TYPE_NOTIFICATION_SHOWED = "notificationShowed";

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra(EXTRA_CODE, 0);
        String text = intent.getStringExtra(EXTRA_TEXT);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_REGISTER.equals(type)) {
            onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        } else if (TYPE_UNREGISTER.equals(type)) {
            onUnregisterResult(context, code);
        } else if (TYPE_SET_TAG.equals(type)) {
            onSetTagResult(context, code, text);
        } else if (TYPE_DELETE_TAG.equals(type)) {
            onDeleteTagResult(context, code, text);
        } else if (TYPE_SET_ACCOUNT.equals(type)) {
            onSetAccountResult(context, code, text);
        } else if (TYPE_DELETE_ACCOUNT.equals(type)) {
            onDeleteAccountResult(context, code, text);
        } else if (TYPE_QUERY_TAGS.equals(type)) {
            onQueryTagsResult(context, code, text, intent.getStringExtra(EXTRA_TEXT2));
        } else if (TYPE_SET_ATTRIBUTE.equals(type)) {
            onSetAttributeResult(context, code, text);
        } else if (TYPE_DELETE_ATTRIBUTE.equals(type)) {
            onDeleteAttributeResult(context, code, text);
        } else if (TYPE_TEXT_MESSAGE.equals(type)) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationClickedResult(context, new XGPushClickedResult(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (TYPE_NOTIFICATION_SHOWED.equals(type)) {
            onNotificationShowedResult(context, new XGPushShowedResult(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onQueryTagsResult(Context context, int errorCode, String tags, String msg);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);

    /** Sends the app's receiver the broadcast of the given type (extras as above). */
    static void send(Context context, Intent extras) {
        context.sendBroadcast(extras.setAction(ACTION).setPackage(context.getPackageName()));
    }
}
