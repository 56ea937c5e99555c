/*
 * builder() inflates the layout, hides the title and wires both buttons, so they work even if no
 * button setter is called; the positive button goes through dismissIfFilled. setPositiveButton and
 * setNegativeButton replace those handlers with ones that run the caller's listener first and then
 * make the same close step. show() applies the width ratio once the dialog is on screen. Every
 * close goes through dismiss(), which does nothing unless the dialog is showing.
 */
package com.dorderia.teacher.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dorderia.teacher.R;

/**
 * Dialog with a title, a last-name and a first-name field and two buttons. The caller reads the
 * fields (mLastNameEdit, mFirstNameEdit) in its positive listener. The negative button always
 * closes the dialog; the positive one closes it only once both fields hold text, so a caller that
 * rejects an empty field leaves the dialog open for another try.
 */
public class NameInputDailog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    /**
     * 0 until setDialogWidth is called; show() leaves the width alone while it is 0.
     */
    private float mWidthRatio;

    public EditText mLastNameEdit;
    public EditText mFirstNameEdit;

    public NameInputDailog(Context context) {
        mContext = context;
    }

    /**
     * Creates the dialog and its views; call it before the setters.
     */
    public NameInputDailog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_name_input, null);
        mTitleView = view.findViewById(R.id.tv_title);
        mLastNameEdit = view.findViewById(R.id.edt_last_name);
        mFirstNameEdit = view.findViewById(R.id.edt_first_name);
        mPositiveButton = view.findViewById(R.id.btn_pos);
        mNegativeButton = view.findViewById(R.id.btn_neg);
        // The title stays hidden until setTitle is given non-empty text.
        mTitleView.setVisibility(View.GONE);
        // Default handler. Without setPositiveButton, the button still closes the dialog once both
        // names are filled.
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfFilled();
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public NameInputDailog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public NameInputDailog setCancelOutside(boolean cancelOutside) {
        mDialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public NameInputDailog setTitle(String title) {
        mTitleView.setText(title);
        // TextUtils.isEmpty also treats null as empty, so both null and "" hide the title view.
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Width of the dialog as a fraction of the screen width.
     */
    public NameInputDailog setDialogWidth(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    /**
     * listener runs first; the dialog then closes if both names are filled in.
     */
    public NameInputDailog setPositiveButton(String text, final View.OnClickListener listener) {
        mPositiveButton.setText(text);
        // This replaces the handler set in builder() but keeps the fill check. Passing a null
        // listener therefore behaves like the default.
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissIfFilled();
            }
        });
        return this;
    }

    public NameInputDailog setNegativeButton(String text, final View.OnClickListener listener) {
        mNegativeButton.setText(text);
        // This replaces the default negative handler; the button still always closes.
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null && mWidthRatio > 0) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void dismiss() {
        // Closing a dialog that was never shown, or one already closed by a cancel, does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void dismissIfFilled() {
        // Names are trimmed before the check. A last name made only of spaces counts as empty and
        // keeps the dialog open, while any non-blank pair closes it.
        if (!TextUtils.isEmpty(mLastNameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(mFirstNameEdit.getText().toString().trim())) {
            dismiss();
        }
    }
}
