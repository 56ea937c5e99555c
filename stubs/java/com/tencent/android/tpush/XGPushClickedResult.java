/*
 * Stand-in for Tencent's XG push SDK (see XGPushConfig): a notification the user tapped, as the push
 * receiver (XGPushBaseReceiver) gets it.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String title;
    private final String content;
    private final String customContent;

    public XGPushClickedResult(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /** The JSON the sender attached to the notification; empty if it attached none. */
    public String getCustomContent() {
        return customContent == null ? "" : customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{title=" + title + ", content=" + content + ", customContent=" + customContent + "}";
    }
}
