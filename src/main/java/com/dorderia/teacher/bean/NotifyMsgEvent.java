/*
 * Event carrying a single unread flag, fixed at construction.
 */
package com.dorderia.teacher.bean;

public class NotifyMsgEvent {

    boolean hasUnread;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public NotifyMsgEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
