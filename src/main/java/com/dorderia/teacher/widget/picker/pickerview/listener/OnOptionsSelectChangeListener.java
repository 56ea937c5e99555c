/*
 * Fired from each options wheel's value-change listener. Indices are 0-based positions in the
 * lists given to the picker.
 */
package com.dorderia.teacher.widget.picker.pickerview.listener;

/**
 * Called each time a column of an OptionsPickerView settles on another entry, with the indices of
 * all columns at that moment (0 for a column that is not shown).
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
