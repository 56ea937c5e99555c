/*
 * Mutable course card state: every field has a setter, so an instance can be filled locally and
 * then toggled as the user ticks it.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * A course entry of the favourites filter and the teacher-training list: its name, text, picture
 * and whether it is ticked.
 */
public class CourseBean implements Serializable {

    private String name;
    private String content;
    private String imageURL;
    /**
     * Starts false; setChecked is the only way to change it, and both accessors use the checked
     * property name.
     */
    private boolean isChecked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
