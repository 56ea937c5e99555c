/*
 * Serializable like summary that exposes an integer count through a getter and setter.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class LikeBean implements Serializable {

    private int count;
    private List<String> userNames;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
