/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served): the picker's settings. The app
 * uses the defaults only (province, city and district), and the stand-in picker has no others.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
