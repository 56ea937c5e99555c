/*
 * Turns up to three lists into NumberPicker columns, each showing its entries' text at indices
 * 0..size-1. setColumns rebuilds the wheels from scratch on each call. mSelectOptions survives
 * rebuilds, so a selection applies whether it is set before or after the lists. Columns never
 * affect each other: moving one wheel only reports the current indices of all three.
 */
package com.dorderia.teacher.widget.picker.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorderia.teacher.widget.picker.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Options picker: one wheel per list given to setPicker (one column) or setNPicker (up to three
 * independent columns). returnData hands the selected index of each column to the listener.
 * An entry shows its getPickerViewText() when it has that method, otherwise its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * Slot i is column i and is null when its list was null; selectedIndex reports 0 for such a
     * slot.
     */
    private final NumberPicker[] mWheels = new NumberPicker[3];
    /** Selection asked for with setSelectOptions, also applied to columns set later. */
    private final int[] mSelectOptions = new int[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * One column holding these entries.
     */
    public void setPicker(List<? extends T> optionsItems) {
        setColumns(optionsItems, null, null);
    }

    /**
     * Up to three columns that do not depend on each other; a null list leaves its column out.
     */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items,
                           List<? extends T> options3Items) {
        setColumns(options1Items, options2Items, options3Items);
    }

    /**
     * Selects entry option1 of the first column.
     */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelectOptions[0] = option1;
        mSelectOptions[1] = option2;
        mSelectOptions[2] = option3;
        for (int i = 0; i < mWheels.length; i++) {
            // Wheels not built yet are skipped here; setColumns applies the stored value when it
            // creates them.
            applySelection(i);
        }
    }

    @Override
    public void returnData() {
        // Without a listener, the selection is dropped.
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    selectedIndex(0), selectedIndex(1), selectedIndex(2), getPickerView());
        }
    }

    private void setColumns(List<? extends T> list1, List<? extends T> list2, List<? extends T> list3) {
        // The old wheels are removed, so a second setPicker call replaces the columns instead of
        // adding to them.
        wheelsLayout.removeAllViews();
        List<?>[] lists = new List<?>[]{list1, list2, list3};
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] == null) {
                mWheels[i] = null;
                // A null column takes no space, and the remaining wheels share the width.
                continue;
            }
            NumberPicker wheel = createWheel();
            // At least one slot, so an empty list still yields a valid wheel holding a single
            // blank entry at index 0.
            String[] texts = new String[Math.max(1, lists[i].size())];
            texts[0] = "";
            for (int j = 0; j < lists[i].size(); j++) {
                texts[j] = getItemText(lists[i].get(j));
            }
            setWheelValues(wheel, 0, texts);
            // No wrapping: the first and last entries are hard stops, so scrolling past the last
            // entry does not continue at the first.
            wheel.setWrapSelectorWheel(false);
            // Reports the indices of every column, not only the one that moved.
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                selectedIndex(0), selectedIndex(1), selectedIndex(2));
                    }
                }
            });
            mWheels[i] = wheel;
            // Applied after the range is set, so the stored index is clamped to this list's size.
            applySelection(i);
            // Zero width with weight 1 splits the row evenly among the shown columns.
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void applySelection(int column) {
        NumberPicker wheel = mWheels[column];
        if (wheel != null) {
            // With 5 entries (0..4), a request of 7 selects 4 and a request of -2 selects 0.
            int index = Math.max(wheel.getMinValue(), Math.min(mSelectOptions[column], wheel.getMaxValue()));
            wheel.setValue(index);
        }
    }

    private int selectedIndex(int column) {
        return mWheels[column] != null ? mWheels[column].getValue() : 0;
    }

    private static String getItemText(Object item) {
        if (item == null) {
            return "";
        }
        // Strings and other CharSequences are shown as they are, without the reflective lookup.
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            // getMethod finds only a public, parameterless method, including an inherited one.
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            // A null returned by getPickerViewText shows as a blank entry.
            return text != null ? text.toString() : "";
        } catch (ReflectiveOperationException e) {
            // Covers both a missing method and one that throws when invoked.
            return item.toString();
        }
    }
}
