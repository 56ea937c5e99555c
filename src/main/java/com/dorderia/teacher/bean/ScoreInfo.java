/*
 * Serializable pair of a nullable Integer amount and a URL, exposed through getters only.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class ScoreInfo implements Serializable {

    private Integer amount;
    private String url;

    public Integer getAmount() {
        return amount;
    }

    public String getUrl() {
        return url;
    }
}
