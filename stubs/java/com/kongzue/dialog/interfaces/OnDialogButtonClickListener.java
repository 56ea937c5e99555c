/*
 * Stand-in for the Kongzue Dialog v3 library (com.kongzue.dialog, not served): a dialog button's
 * click. Returning true keeps the dialog open; false lets it close.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {

    boolean onClick(BaseDialog baseDialog, View v);
}
