/*
 * Event carrying a single public, mutable select boolean.
 */
package com.dorderia.teacher.bean;

public class SelectStudentEvent {

    public SelectStudentEvent(boolean select) {
        this.select = select;
    }

    public boolean select;

}
