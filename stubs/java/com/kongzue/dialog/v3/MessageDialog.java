/*
 * Stand-in for the Kongzue Dialog v3 library (com.kongzue.dialog, not served): a message dialog with
 * an OK and a Cancel button, shown as an android.app.AlertDialog. A button's listener may be set
 * before or after the dialog shows; it runs when the button is pressed, and the dialog closes unless
 * the listener returns true. Without an OK text the OK button reads the platform's "OK"; without a
 * Cancel text there is no Cancel button.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;
    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    private MessageDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        MessageDialog messageDialog = new MessageDialog(activity);
        messageDialog.title = title;
        messageDialog.message = message;
        messageDialog.okText = okText;
        messageDialog.cancelText = cancelText;
        return messageDialog.show();
    }

    /**
     * The AlertDialog has the platform's one look, so the style does not change it.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public MessageDialog setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        if (dialog != null) {
            dialog.setTitle(title);
        }
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        if (dialog != null) {
            dialog.setMessage(message);
        }
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        setButtonText(DialogInterface.BUTTON_POSITIVE, text);
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        setButtonText(DialogInterface.BUTTON_NEGATIVE, text);
        return this;
    }

    public MessageDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, themeResId());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(okText != null ? okText : activity.getString(android.R.string.ok), null);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.create();
        dialog.show();
        // Set on the buttons themselves, so that the dialog stays open when a listener asks it to.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (okListener == null || !okListener.onClick(this, v)) {
                dialog.dismiss();
            }
        });
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (cancelListener == null || !cancelListener.onClick(this, v)) {
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    private int themeResId() {
        switch (theme) {
            case LIGHT:
            default:
                return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        }
    }

    private void setButtonText(int which, String text) {
        if (dialog != null && dialog.getButton(which) != null) {
            dialog.getButton(which).setText(text);
        }
    }
}
