/*
 * Builds the panel once, in the constructor, from PickerOptions, and wraps it lazily in a Dialog
 * on the first show(). Subclasses call this constructor first, then add their wheels to
 * wheelsLayout with createWheel and setWheelValues, and implement returnData to read those wheels.
 * The dialog and the panel last as long as the picker object, so show() and dismiss() can
 * alternate without rebuilding anything.
 */
package com.dorderia.teacher.widget.picker.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.picker.pickerview.configure.PickerOptions;

/**
 * Bottom panel shared by the pickers: the layout from setLayoutRes (or the default cancel/submit
 * bar) above a row of NumberPicker wheels, shown in a dialog at the bottom of the screen.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;

    /** Whole panel: the top layout, then the wheels. */
    protected final LinearLayout rootView;
    /** Row the subclasses put their wheels in. */
    protected final WheelsLayout wheelsLayout;

    /**
     * Created on the first show() and reused after that. It is null until then, which dismiss()
     * and isShowing() both allow for.
     */
    private Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        // layoutRes 0 selects the default bar layout, which must contain tv_submit and tv_cancel
        // for the default wiring below.
        int layoutRes = pickerOptions.layoutRes != 0 ? pickerOptions.layoutRes : R.layout.pickerview_custom_options;
        // Inflated with rootView as its parent but not attached, so the layout's own LayoutParams
        // are resolved before addView.
        View topView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        rootView.addView(topView);

        wheelsLayout = new WheelsLayout(context, pickerOptions.dividerColor);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The row height is computed from the text size instead of being measured, so every wheel
        // in the row gets the same height.
        rootView.addView(wheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getWheelHeight()));

        // A custom listener replaces the default wiring completely; nothing calls returnData
        // unless that listener does.
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(topView);
        } else {
            // The default bar: submit selects and closes, cancel only closes.
            topView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            topView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Passes the wheels' current selection to the builder's listener.
     */
    public abstract void returnData();

    public void show() {
        // Built only once, so outSideCancelable and the window settings are applied on the first
        // show() only.
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.outSideCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                // The transparent window background lets only the white rootView show, and bottom
                // gravity with full width makes the dialog a bottom sheet.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Calling show() while the dialog is visible does nothing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Does nothing before the first show() or when the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * The panel's view, passed to the listeners as their view argument.
     */
    protected View getPickerView() {
        return rootView;
    }

    /**
     * A wheel with the configured text size, without keyboard editing and without its own
     * divider (WheelsLayout draws the dividers in the configured colour).
     */
    protected NumberPicker createWheel() {
        NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps NumberPicker's inner text field from taking focus, so a
        // tap does not bring up the keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // setTextSize and setSelectionDividerHeight exist only from API 29. Older devices keep
        // NumberPicker's default text size and its own divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NumberPicker.setTextSize takes pixels, so the sp value is converted first.
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setSelectionDividerHeight(0);
        }
        return wheel;
    }

    /**
     * Replaces the entries of a wheel. The displayed values are cleared first because NumberPicker
     * reads them by index while its range changes.
     */
    protected static void setWheelValues(NumberPicker wheel, int minValue, String[] values) {
        // Requires a non-empty values array. Entry i is shown for value minValue + i, so minValue
        // 1 with 12 entries gives 1..12.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(minValue);
        wheel.setMaxValue(minValue + values.length - 1);
        wheel.setDisplayedValues(values);
    }

    /**
     * Rows of text plus spacing, itemsVisibleCount of them.
     */
    private int getWheelHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics());
        // At 18 sp and density 2, textPx is 36, a row is 36 × 2.6 = 93.6 px, and three rows give
        // 280 px after truncation.
        float rowHeight = textPx * (1 + mPickerOptions.lineSpacingMultiplier);
        // Never fewer than 3 rows, which is the count the thirds of WheelsLayout's lines assume.
        int rows = Math.max(3, mPickerOptions.itemsVisibleCount);
        return (int) (rowHeight * rows);
    }

    /**
     * Row of wheels that draws two lines across all of them, framing the middle row of a
     * three-row NumberPicker.
     */
    protected static class WheelsLayout extends LinearLayout {

        private final Paint mDividerPaint = new Paint();

        public WheelsLayout(Context context, int dividerColor) {
            super(context);
            mDividerPaint.setColor(dividerColor);
            // The line is at least 1 px thick and about 1 dp on denser screens, so density 2 gives
            // 2 px.
            mDividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Lines are drawn after the children so they sit on top of the wheels.
            super.dispatchDraw(canvas);
            // With a 280 px row, the lines fall at about 93 px and 187 px.
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2f / 3f;
            canvas.drawLine(0, top, getWidth(), top, mDividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mDividerPaint);
        }
    }
}
