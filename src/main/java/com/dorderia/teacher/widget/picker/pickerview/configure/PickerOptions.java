/*
 * Plain mutable holder shared by the picker views. The wheel, layout and range fields are read
 * once, in the picker's constructor, so changing them later does not alter a picker that already
 * exists. The listener fields are read each time they fire, and outSideCancelable is read on the
 * first show().
 */
package com.dorderia.teacher.widget.picker.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectChangeListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Everything a builder collects, read by the picker view it builds. Fields left unset keep the
 * defaults below.
 */
public class PickerOptions {

    /**
     * Used for the inflater, the resources and the Dialog, and fixed for the options' lifetime.
     */
    public final Context context;

    // Shared by both pickers.
    /** Layout shown above the wheels; 0 means the picker's own cancel/submit bar. */
    public int layoutRes;
    /**
     * When set, it receives the top view, and the default submit and cancel clicks are not wired
     * at all.
     */
    public CustomListener customListener;
    /** Whether a tap outside the panel closes it. */
    public boolean outSideCancelable = true;
    /** Wheel text size, in sp. */
    public int textSizeContent = 18;
    /** Height of one wheel row as a multiple of the text height (text plus spacing). */
    public float lineSpacingMultiplier = 1.6f;
    /** Colour of the two lines framing the selected row. */
    public int dividerColor = Color.parseColor("#D5D5D5");
    /** Rows of height the wheels are given. */
    public int itemsVisibleCount = 3;

    // Time picker.
    public OnTimeSelectListener timeSelectListener;
    /** Year, month, day, hour, minute, second: which wheels are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * The initial selection. Null means the current time, and a value outside startDate..endDate
     * is moved to the nearer end.
     */
    public Calendar date;
    /**
     * Null means 1 January 1900 at 00:00:00. TimePickerView clones it, so later edits here have no
     * effect on that picker.
     */
    public Calendar startDate;
    /**
     * Null means 31 December 2100 at 23:59:59. An end before startDate collapses the range to
     * startDate.
     */
    public Calendar endDate;
    /** Labels of the six wheels, in the order of type; null shows none. */
    public String[] labels;
    /** Horizontal shift, in px, of each of the six wheels. */
    public int[] textXOffset = new int[6];
    /** True shows each label once beside its wheel; false appends it to every entry. */
    public boolean isCenterLabel = true;

    // Options picker.
    public OnOptionsSelectListener optionsSelectListener;
    /**
     * Fires on every wheel movement, unlike optionsSelectListener, which fires only through
     * returnData.
     */
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
