/*
 * Stand-in for the Kongzue Dialog v3 library (com.kongzue.dialog, not served): the common part of
 * its dialogs, here an android.app.AlertDialog shown over the activity.
 */
package com.kongzue.dialog.util;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog {

    protected final AppCompatActivity activity;
    protected AlertDialog dialog;

    protected BaseDialog(AppCompatActivity activity) {
        this.activity = activity;
    }
}
