/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the EventBus event for a tapped file
 * message, carrying the file's local path.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

public class MessageFileEvent {

    public final String filePath;

    public MessageFileEvent(String filePath) {
        this.filePath = filePath;
    }
}
