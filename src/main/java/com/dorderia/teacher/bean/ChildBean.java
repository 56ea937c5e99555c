/*
 * Declares no state; it and its nested Child only mark Serializable types.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * The children of a class as the students screen holds them.
 */
public class ChildBean implements Serializable {

    public static class Child implements Serializable {
    }
}
