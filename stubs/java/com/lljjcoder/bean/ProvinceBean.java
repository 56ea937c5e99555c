/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served): a province the picker returns, by
 * its name. See CityPickerView.
 */
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
