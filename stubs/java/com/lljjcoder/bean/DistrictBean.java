/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served): a district the picker returns, by
 * its name. See CityPickerView.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
