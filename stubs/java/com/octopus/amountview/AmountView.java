/*
 * Stand-in for AmountView (com.octopus.amountview, not served): a quantity chooser built in code, a
 * "-" button, the amount and a "+" button in a row. The amount starts at 1 and does not go below 1;
 * each press that changes it tells the OnChangeListener the new amount.
 */
package com.octopus.amountview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AmountView extends LinearLayout {

    public interface OnChangeListener {
        void onChanged(int amount);
    }

    private final TextView amountText;
    private int amount = 1;
    private OnChangeListener onChangeListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics()));

        TextView minus = button(context, "-");
        minus.setOnClickListener(v -> setAmount(amount - 1));
        addView(minus, new LayoutParams(width, LayoutParams.WRAP_CONTENT));

        amountText = new TextView(context);
        amountText.setGravity(Gravity.CENTER);
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        amountText.setText(String.valueOf(amount));
        addView(amountText, new LayoutParams(width, LayoutParams.WRAP_CONTENT));

        TextView plus = button(context, "+");
        plus.setOnClickListener(v -> setAmount(amount + 1));
        addView(plus, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void setAmount(int newAmount) {
        if (newAmount < 1 || newAmount == amount) {
            return;
        }
        amount = newAmount;
        amountText.setText(String.valueOf(amount));
        if (onChangeListener != null) {
            onChangeListener.onChanged(amount);
        }
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return button;
    }
}
