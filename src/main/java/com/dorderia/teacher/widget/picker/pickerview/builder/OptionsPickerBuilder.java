/*
 * The constructor creates a PickerOptions and stores the select listener in it. Each setter writes
 * one field of that object and returns the builder for chaining. build() hands the same options
 * object to a new OptionsPickerView, so views from repeated build() calls share one set of
 * options.
 */
package com.dorderia.teacher.widget.picker.pickerview.builder;

import android.content.Context;

import com.dorderia.teacher.widget.picker.pickerview.configure.PickerOptions;
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectChangeListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of an options picker; build() makes the OptionsPickerView, whose entries
 * are then given with setPicker or setNPicker.
 */
public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // Stored as given, with no null check.
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * Puts this layout above the wheels instead of the default bar and hands the inflated view to
     * listener at build time.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        // The layout id and its listener are stored together, so one is never set without the
        // other.
        mPickerOptions.customListener = listener;
        return this;
    }

    /**
     * Whether a tap outside the panel closes it (true by default).
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        // Stored as given; this builder never calls it.
        mPickerOptions.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * Rows of height given to the wheels.
     */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        // Stored without any range check.
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    /**
     * Raw type, so the caller picks the entry type of the variable it assigns to.
     */
    @SuppressWarnings("rawtypes")
    public OptionsPickerView build() {
        // Each call makes a new view on the same PickerOptions object.
        return new OptionsPickerView(mPickerOptions);
    }
}
