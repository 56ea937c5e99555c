/*
 * Copies text through the application's ClipboardManager, so no Activity context is needed.
 */
package com.dorderia.teacher.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dorderia.frame.utils.Utils;

/**
 * The system clipboard.
 */
public class CopyAndPasteUtil {

    /**
     * Puts the text on the clipboard as plain text (null becomes "").
     */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, the copy is silently skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
