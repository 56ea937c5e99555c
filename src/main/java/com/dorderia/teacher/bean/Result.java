/*
 * A generic response envelope holding a code, a message and a typed payload.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class Result<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 200 counts as success; data can still be null even then.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
