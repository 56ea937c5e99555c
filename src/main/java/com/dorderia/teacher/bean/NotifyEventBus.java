/*
 * Event carrying a single string flag in a public, mutable field.
 */
package com.dorderia.teacher.bean;

public class NotifyEventBus {
    public String flag;

    public NotifyEventBus(String flag) {
        this.flag = flag;
    }
}
