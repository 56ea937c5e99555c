/*
 * Event carrying a single waiting flag, fixed at construction and read through isWaiting.
 */
package com.dorderia.teacher.bean;

public class UploadMomentEventBus {
    private boolean waiting;

    public UploadMomentEventBus(boolean waiting) {
        this.waiting = waiting;
    }

    public boolean isWaiting() {
        return waiting;
    }
}
