/*
 * Stand-in for the Kongzue Dialog v3 library (com.kongzue.dialog, not served): the settings the app
 * sets. The dialogs of this stand-in are the platform's android.app.AlertDialog, which has one look;
 * the style is kept but does not change it, and the light theme is the AlertDialog's light theme.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }

    /**
     * The style a dialog takes when it is not given one.
     */
    public static STYLE style = STYLE.STYLE_IOS;
}
