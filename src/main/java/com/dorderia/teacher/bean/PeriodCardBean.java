/*
 * A picker entry with a string id, unlike CardBean's int id.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * One rating period on the search filter's period picker: its id and the text the wheel shows.
 */
public class PeriodCardBean implements Serializable {

    private String id;
    private String name;

    public PeriodCardBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }

    /**
     * Returns an empty string rather than null when name is unset, so printing the entry never
     * shows "null".
     */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
