/*
 * Event carrying a single unread flag, fixed at construction.
 */
package com.dorderia.teacher.bean;

public class NotifyDailyEvent{

    boolean hasUnread;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public NotifyDailyEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
