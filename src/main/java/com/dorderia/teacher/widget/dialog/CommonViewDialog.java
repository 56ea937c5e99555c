/*
 * builder() inflates the layout, finds its views and wraps them in a Dialog that has no title bar
 * and a transparent window background. The setters then change those views or the Dialog directly.
 * show() sets the button divider from which buttons are visible at that moment and applies the
 * width ratio only after the dialog appears. Each button's handler runs the caller's listener
 * first and then dismisses the dialog.
 */
package com.dorderia.teacher.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dorderia.teacher.R;

/**
 * Dialog with a title, an optional one-line input (shown once setHint is called; read it through
 * edit_text) and up to two buttons (negative on the left, positive on the right). Call builder()
 * first, then the setters, then show(). A button runs its listener and then closes the dialog.
 */
public class CommonViewDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mPositive;
    private TextView mNegative;
    private View mButtonDivider;
    /**
     * Stays 0 until setDialogWidth is called, and show() resizes only when this is above 0. The
     * layout's own width is kept otherwise.
     */
    private float mWidthRatio;

    /**
     * Public so the caller's listeners can read the typed text. It is null until builder() runs.
     */
    public EditText edit_text;

    public CommonViewDialog(Context context) {
        mContext = context;
    }

    public CommonViewDialog builder() {
        // Inflated with no parent, so the root's layout size attributes have no parent to apply
        // to. The Dialog's window decides the size unless a width ratio is set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_view, null);
        mTitle = view.findViewById(R.id.tv_dialog_title);
        edit_text = view.findViewById(R.id.et_dialog_input);
        mPositive = view.findViewById(R.id.tv_dialog_positive);
        mNegative = view.findViewById(R.id.tv_dialog_negative);
        mButtonDivider = view.findViewById(R.id.v_dialog_button_divider);

        mDialog = new Dialog(mContext);
        // Must come before setContentView, because Android accepts window features only before
        // content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background shape show without
            // the default dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public CommonViewDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public CommonViewDialog setCancelOutside(boolean cancelOutside) {
        mDialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public CommonViewDialog setTitle(String title) {
        mTitle.setText(title);
        // Nothing hides the title again once it has been set.
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the input with this hint.
     */
    public CommonViewDialog setHint(String hint) {
        edit_text.setHint(hint);
        edit_text.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Width as a share of the screen width, e.g. 0.75f.
     */
    public CommonViewDialog setDialogWidth(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    public CommonViewDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mPositive.setText(text);
        mPositive.setVisibility(View.VISIBLE);
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog closes whatever the listener did, so a listener cannot keep it open.
                mDialog.dismiss();
            }
        });
        return this;
    }

    public CommonViewDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mNegative.setText(text);
        mNegative.setVisibility(View.VISIBLE);
        mNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                mDialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // The divider appears only when both buttons are set; with only a positive button, it is
        // GONE.
        boolean both = mPositive.getVisibility() == View.VISIBLE && mNegative.getVisibility() == View.VISIBLE;
        mButtonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null && mWidthRatio > 0) {
            // For example, a 1080 px wide screen with a ratio of 0.75f gives 810 px, and the
            // height still wraps the content.
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
