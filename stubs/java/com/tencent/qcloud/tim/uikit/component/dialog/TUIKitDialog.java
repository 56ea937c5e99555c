/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): TUIKit's confirmation dialog, an
 * android.app.Dialog built in code with a title and up to two buttons (negative on the left,
 * positive on the right). Call builder() first, then the setters, then show(). A button runs its
 * listener and then closes the dialog.
 */
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;

public class TUIKitDialog {

    private static final int LINE_COLOR = 0xFFE0E0E0;
    private static final int BUTTON_COLOR = 0xFF2F80ED;

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mNegative;
    private TextView mPositive;
    private View mButtonDivider;
    private float mWidthRatio;

    public TUIKitDialog(Context context) {
        mContext = context;
    }

    public TUIKitDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(LocalIM.dp(mContext, 8));
        root.setBackground(background);

        int padding = LocalIM.dp(mContext, 24);
        mTitle = new TextView(mContext);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(16);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setPadding(padding, padding, padding, padding);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(LINE_COLOR);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mNegative = button();
        mPositive = button();
        mButtonDivider = new View(mContext);
        mButtonDivider.setBackgroundColor(LINE_COLOR);
        int height = LocalIM.dp(mContext, 48);
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(mButtonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView button() {
        TextView button = new TextView(mContext);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(BUTTON_COLOR);
        button.setVisibility(View.GONE);
        return button;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        mDialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /** Width as a share of the screen width, e.g. 0.75f. */
    public TUIKitDialog setDialogWidth(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(mPositive, text, listener);
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(mNegative, text, listener);
        return this;
    }

    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                mDialog.dismiss();
            }
        });
    }

    public void show() {
        boolean both = mPositive.getVisibility() == View.VISIBLE && mNegative.getVisibility() == View.VISIBLE;
        mButtonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null && mWidthRatio > 0) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
