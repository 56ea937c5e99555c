/*
 * A picker option that pairs an int id with its display text.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * One entry of an options picker: an id and the text the wheel shows for it.
 */
public class CardBean implements Serializable {

    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The text shown on the picker wheel.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * Returns an empty string instead of null, so anything that prints the option through toString
     * shows nothing rather than "null".
     */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
