/*
 * The date is clamped to the picker's start..end range before it is passed.
 */
package com.dorderia.teacher.widget.picker.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called by TimePickerView.returnData with the date the wheels show; v is the picker's view.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
