/*
 * A note row that ties a text to a child through childId and paChildId, with the child's first and
 * last name copied alongside.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * 个人笔记: one child's note on a moment. Carried in Moment and AddMomentParam lists and passed
 * between screens as an Intent extra, so it must stay Serializable. nick is only read; it comes
 * from the server.
 */
public class NoteBean implements Serializable {

    private String childId;
    /**
     * A second id kept next to childId; the two are set independently and nothing here keeps them
     * in step.
     */
    private String paChildId;
    private String firstName;
    private String lastName;
    /**
     * With no setter, nick keeps whatever deserialization put there. A copy built through the
     * setters leaves nick null.
     */
    private String nick;
    private String notes;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getPaChildId() {
        return paChildId;
    }

    public void setPaChildId(String paChildId) {
        this.paChildId = paChildId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNick() {
        return nick;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
