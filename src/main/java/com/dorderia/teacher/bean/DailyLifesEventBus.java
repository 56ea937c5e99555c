/*
 * Event carrying a single child id in a public, mutable field.
 */
package com.dorderia.teacher.bean;

public class DailyLifesEventBus {
    public String childId;

    public DailyLifesEventBus(String childId) {
        this.childId = childId;
    }
}
