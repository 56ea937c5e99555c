/*
 * Event carrying a single unread flag, set in the constructor and read through isHasUnread.
 */
package com.dorderia.teacher.bean;

public class NotifyMomentEvent {

    boolean hasUnread;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public NotifyMomentEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
