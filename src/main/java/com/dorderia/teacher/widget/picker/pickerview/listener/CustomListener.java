/*
 * Lets the caller supply its own picker header. BasePickerView calls this instead of wiring the
 * default buttons.
 */
package com.dorderia.teacher.widget.picker.pickerview.listener;

import android.view.View;

/**
 * Hands the view inflated from the layout given to setLayoutRes, once, when the picker is built,
 * so the caller can wire its own buttons (usually to returnData and dismiss).
 */
public interface CustomListener {
    void customLayout(View v);
}
