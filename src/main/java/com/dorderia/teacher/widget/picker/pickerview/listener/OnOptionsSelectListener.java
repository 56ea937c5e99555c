/*
 * Only the default bar's submit button calls returnData by itself; with a custom layout, the
 * caller's own button must call it.
 */
package com.dorderia.teacher.widget.picker.pickerview.listener;

import android.view.View;

/**
 * Called by OptionsPickerView.returnData with the selected index of each column; a column that is
 * not shown gives 0. v is the picker's view.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
