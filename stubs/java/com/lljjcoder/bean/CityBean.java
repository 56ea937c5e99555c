/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served): a city the picker returns, by
 * its name. See CityPickerView.
 */
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
