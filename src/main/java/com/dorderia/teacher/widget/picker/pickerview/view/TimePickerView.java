/*
 * Builds up to six NumberPicker columns from the type flags and keeps them inside a closed date
 * range. The constructor fixes mStartDate and mEndDate, creates the wheels, then calls setDate.
 * setDate fills the wheels from year down to second, so each range is computed from the values
 * above it. Year and month changes re-run updateMonthRange and updateDayRange. returnData rebuilds
 * a Calendar from the wheels over mBaseDate and clamps it to the range. Wheel values are the
 * calendar numbers themselves: month 1..12, day 1..31.
 */
package com.dorderia.teacher.widget.picker.pickerview.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorderia.teacher.widget.picker.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date/time picker: one wheel for each part the type flags show (year, month, day, hour, minute,
 * second), bounded by the range date. returnData hands the picked date to the listener; parts
 * without a wheel keep the date given to setDate, except hour, minute and second, which are 0.
 */
public class TimePickerView extends BasePickerView {

    /**
     * Indices into mWheels, type, labels and textXOffset, so their order must match those arrays.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    /** The wheel of each part, null for a part that is not shown. */
    private final NumberPicker[] mWheels = new NumberPicker[6];
    /**
     * Inclusive bounds held as private copies. The constructor adjusts their time parts, so the
     * options' own Calendars stay untouched.
     */
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    /** Last date given to setDate (clamped to the range); supplies the parts without a wheel. */
    private Calendar mBaseDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);

        if (pickerOptions.startDate != null) {
            mStartDate = (Calendar) pickerOptions.startDate.clone();
        } else {
            // The current instant with its date and time replaced; its milliseconds are reset
            // below.
            mStartDate = Calendar.getInstance();
            mStartDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        // An end before the start collapses the range to the start instant.
        if (pickerOptions.endDate != null && !pickerOptions.endDate.before(mStartDate)) {
            mEndDate = (Calendar) pickerOptions.endDate.clone();
        } else if (pickerOptions.endDate != null) {
            mEndDate = (Calendar) mStartDate.clone();
        } else {
            mEndDate = Calendar.getInstance();
            mEndDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        boolean[] type = pickerOptions.type;
        for (int i = 0; i < mWheels.length; i++) {
            // A short or null type array leaves the missing parts without a wheel.
            if (type != null && i < type.length && type[i]) {
                addWheel(i);
            }
        }
        // A time part without a wheel is picked as 0, so the range covers the whole of its first
        // and last unit: its start moves to the unit's beginning and its end to the unit's end.
        int[] timeFields = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < timeFields.length; i++) {
            if (mWheels[HOUR + i] == null) {
                // With no time wheels, a start of 10:30:15 becomes 00:00:00 of the same day and
                // the end becomes 23:59:59 of its day. That keeps the start day selectable even
                // though the time picked is 0.
                mStartDate.set(timeFields[i], 0);
                mEndDate.set(timeFields[i], mEndDate.getActualMaximum(timeFields[i]));
            }
        }
        // Milliseconds cannot be picked, so the bounds take the lowest and highest values as well.
        mStartDate.set(Calendar.MILLISECOND, 0);
        mEndDate.set(Calendar.MILLISECOND, 999);

        // setDate needs both the final bounds and the wheels, so it runs last.
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    private void addWheel(final int part) {
        // Each wheel sits in its own centred column, so a label can go beside it and the pair can
        // be shifted together.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);

        NumberPicker wheel = createWheel();
        column.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String label = getLabel(part);
        // With isCenterLabel false, setNumbers appends the label to each entry's text instead.
        if (mPickerOptions.isCenterLabel && !TextUtils.isEmpty(label)) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            // TextView.setTextSize takes sp, the same unit as the wheel text.
            labelView.setTextSize(mPickerOptions.textSizeContent);
            column.addView(labelView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        int[] offsets = mPickerOptions.textXOffset;
        if (offsets != null && part < offsets.length) {
            // Translation moves the column and its label only when drawn; their layout position is
            // unchanged.
            column.setTranslationX(offsets[part]);
        }

        if (part == YEAR || part == MONTH) {
            // The month and day ranges depend on the year and month (range ends, month lengths).
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A year change can alter the month bounds, which can in turn alter the days.
                    // The order matters because updateDayRange reads the month wheel's clamped
                    // value.
                    if (part == YEAR) {
                        updateMonthRange();
                    }
                    updateDayRange();
                }
            });
        }

        mWheels[part] = wheel;
        wheelsLayout.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Moves the wheels to date, or to the nearest end of the range when it lies outside.
     */
    public void setDate(Calendar date) {
        // Cloned so the caller's Calendar is never modified, and so later edits to it do not reach
        // mBaseDate.
        Calendar c = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        if (c.before(mStartDate)) {
            c = (Calendar) mStartDate.clone();
        } else if (c.after(mEndDate)) {
            c = (Calendar) mEndDate.clone();
        }
        mBaseDate = c;

        if (mWheels[YEAR] != null) {
            setNumbers(YEAR, mStartDate.get(Calendar.YEAR), mEndDate.get(Calendar.YEAR));
            mWheels[YEAR].setValue(c.get(Calendar.YEAR));
        }
        // The month range depends on the year wheel, so the year value is set before this call.
        updateMonthRange();
        if (mWheels[MONTH] != null) {
            // Calendar months are 0-based, while the month wheel holds 1..12.
            mWheels[MONTH].setValue(c.get(Calendar.MONTH) + 1);
        }
        // Days are computed after the month is set; for February, for example, the day wheel ends
        // at 28 or 29.
        updateDayRange();
        if (mWheels[DAY] != null) {
            mWheels[DAY].setValue(c.get(Calendar.DAY_OF_MONTH));
        }
        if (mWheels[HOUR] != null) {
            // Hours, minutes and seconds have fixed ranges, and setNumbers skips the rebuild when
            // the wheel already holds them.
            setNumbers(HOUR, 0, 23);
            mWheels[HOUR].setValue(c.get(Calendar.HOUR_OF_DAY));
        }
        if (mWheels[MINUTE] != null) {
            setNumbers(MINUTE, 0, 59);
            mWheels[MINUTE].setValue(c.get(Calendar.MINUTE));
        }
        if (mWheels[SECOND] != null) {
            setNumbers(SECOND, 0, 59);
            mWheels[SECOND].setValue(c.get(Calendar.SECOND));
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate().getTime(), getPickerView());
        }
    }

    /**
     * The wheels' date, kept inside the range.
     */
    private Calendar getSelectedDate() {
        int year = selectedYear();
        int month = selectedMonth();
        // Starting from mBaseDate keeps the year, month and day of parts that have no wheel.
        Calendar c = (Calendar) mBaseDate.clone();
        c.set(Calendar.MILLISECOND, 0);
        // Day 1 first, so a month shorter than the base date's day does not roll over.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        int day = mWheels[DAY] != null ? mWheels[DAY].getValue() : mBaseDate.get(Calendar.DAY_OF_MONTH);
        // If the day wheel is hidden and the base day is 31, picking June gives 30 June instead of
        // rolling over to 1 July.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Hidden time parts are 0, which matches how the constructor adjusted the bounds.
        c.set(Calendar.HOUR_OF_DAY, mWheels[HOUR] != null ? mWheels[HOUR].getValue() : 0);
        c.set(Calendar.MINUTE, mWheels[MINUTE] != null ? mWheels[MINUTE].getValue() : 0);
        c.set(Calendar.SECOND, mWheels[SECOND] != null ? mWheels[SECOND].getValue() : 0);
        // Still needed: a hidden day can build a date before the start in the start's own month,
        // for example a base day of 5 against a start day of 10.
        if (c.before(mStartDate)) {
            return (Calendar) mStartDate.clone();
        }
        if (c.after(mEndDate)) {
            return (Calendar) mEndDate.clone();
        }
        return c;
    }

    private int selectedYear() {
        // A hidden year falls back to mBaseDate's year, which setDate has already clamped to the
        // range.
        return mWheels[YEAR] != null ? mWheels[YEAR].getValue() : mBaseDate.get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    private int selectedMonth() {
        return mWheels[MONTH] != null ? mWheels[MONTH].getValue() : mBaseDate.get(Calendar.MONTH) + 1;
    }

    /**
     * Months of the selected year that lie in the range.
     */
    private void updateMonthRange() {
        if (mWheels[MONTH] == null) {
            return;
        }
        int year = selectedYear();
        // Only the first and last years of the range are cut short; with a start in March, the
        // start year offers months 3..12.
        int min = year == mStartDate.get(Calendar.YEAR) ? mStartDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == mEndDate.get(Calendar.YEAR) ? mEndDate.get(Calendar.MONTH) + 1 : 12;
        setNumbers(MONTH, min, max);
    }

    /**
     * Days of the selected month that exist and lie in the range.
     */
    private void updateDayRange() {
        if (mWheels[DAY] == null) {
            return;
        }
        int year = selectedYear();
        int month = selectedMonth();
        // Cleared so only year, month and day 1 are set. getActualMaximum then gives that month's
        // length, such as 29 for February of a leap year.
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int min = 1;
        int max = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the start month, days before the start day are removed; in the end month, days after
        // the end day are removed.
        if (year == mStartDate.get(Calendar.YEAR) && month == mStartDate.get(Calendar.MONTH) + 1) {
            min = mStartDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == mEndDate.get(Calendar.YEAR) && month == mEndDate.get(Calendar.MONTH) + 1) {
            max = Math.min(max, mEndDate.get(Calendar.DAY_OF_MONTH));
        }
        // Keeps max no lower than min, so the wheel always has at least one entry.
        setNumbers(DAY, min, Math.max(min, max));
    }

    /**
     * Fills a wheel with min..max; the wheel keeps its value, moved inside the new range.
     */
    private void setNumbers(int part, int min, int max) {
        NumberPicker wheel = mWheels[part];
        // The null check makes the first call always fill the wheel, even if its default bounds
        // already equal min and max.
        if (wheel.getDisplayedValues() != null && wheel.getMinValue() == min && wheel.getMaxValue() == max) {
            return;
        }
        String label = getLabel(part);
        boolean withLabel = !mPickerOptions.isCenterLabel && !TextUtils.isEmpty(label);
        // One entry per value, with value v at index v - min; days 1..30 fill 30 entries.
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            // Time parts are zero-padded, so minute 5 shows as 05; year, month and day are not
            // padded.
            String text = part >= HOUR ? String.format(Locale.getDefault(), "%02d", v) : String.valueOf(v);
            values[v - min] = withLabel ? text + label : text;
        }
        setWheelValues(wheel, min, values);
    }

    private String getLabel(int part) {
        String[] labels = mPickerOptions.labels;
        // Null when no labels were given or when the array is too short for this part.
        return labels != null && part < labels.length ? labels[part] : null;
    }
}
