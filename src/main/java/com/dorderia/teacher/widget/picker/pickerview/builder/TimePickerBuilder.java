/*
 * The constructor creates a PickerOptions and stores the time listener in it. Each setter writes
 * one or two of its fields and returns the builder for chaining, without checking the values.
 * build() passes that same options object to a new TimePickerView, so settings made before build()
 * decide what the view receives.
 */
package com.dorderia.teacher.widget.picker.pickerview.builder;

import android.content.Context;

import com.dorderia.teacher.widget.picker.pickerview.configure.PickerOptions;
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings of a date/time picker; build() makes the TimePickerView. The listener gets
 * the picked date when the view's returnData is called.
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // Stored as given, with no null check.
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * Six flags, year to second, for the wheels to show.
     */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is kept by reference, with index 0 for the year through index 5 for the
        // seconds. For example, {true, true, true, false, false, false} asks for the date wheels
        // only.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * The date the wheels start on; the current time if never set.
     */
    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /**
     * First and last date the wheels offer.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        // Both dates are stored as given; this builder does not check that the start comes before
        // the end.
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * Puts this layout above the wheels instead of the default bar and hands the inflated view to
     * listener at build time.
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = listener;
        return this;
    }

    /**
     * Wheel text size in sp.
     */
    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        // Stored without a range check.
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setLabel(String labelYear, String labelMonth, String labelDay,
                                      String labelHours, String labelMins, String labelSeconds) {
        // The order is fixed, with index 0 for the year through index 5 for the seconds, matching
        // setType. A null label is stored as null.
        mPickerOptions.labels = new String[]{labelYear, labelMonth, labelDay,
                labelHours, labelMins, labelSeconds};
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Stored as given; the value multiplies the spacing between wheel rows.
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * Horizontal shift in px of the year, month, day, hour, minute and second wheels.
     */
    public TimePickerBuilder setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay,
                                           int xOffsetHours, int xOffsetMinutes, int xOffsetSeconds) {
        // Stored in the same index order as setType and setLabel, from year to second.
        mPickerOptions.textXOffset = new int[]{xOffsetYear, xOffsetMonth, xOffsetDay,
                xOffsetHours, xOffsetMinutes, xOffsetSeconds};
        return this;
    }

    /**
     * True shows each label once beside its wheel, false appends it to every entry.
     */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        // A colour int stored as given.
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerView build() {
        // Each call builds a new view on this builder's single PickerOptions object.
        return new TimePickerView(mPickerOptions);
    }
}
