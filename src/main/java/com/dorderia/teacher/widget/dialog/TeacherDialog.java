/*
 * Adds no members, so callers use CommonViewDialog's builder(), setters and show() unchanged.
 */
package com.dorderia.teacher.widget.dialog;

import android.content.Context;

/**
 * The same dialog as CommonViewDialog under the name the moment screens use.
 */
public class TeacherDialog extends CommonViewDialog {

    public TeacherDialog(Context context) {
        super(context);
    }
}
