/*
 * Event carrying one public, mutable showView boolean.
 */
package com.dorderia.teacher.bean;

public class OfflineEvent {
    public boolean showView;

    public OfflineEvent(boolean showView) {
        this.showView = showView;
    }
}
