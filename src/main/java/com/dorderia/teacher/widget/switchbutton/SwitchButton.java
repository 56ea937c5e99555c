/*
 * Draws a two-state switch and keeps its state in mChecked. Taps go through performClick to
 * toggle, which calls setChecked; setChecked is the only place the state changes, and it redraws
 * the view and calls the listener. onDraw paints the track and knob from the current state, with
 * no animation between positions.
 */
package com.dorderia.teacher.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;

/**
 * On/off toggle: a rounded track (theme colour when checked, grey when not) with a white knob
 * at the right or left end. A tap toggles it; every change of state, by tap or by setChecked, is
 * reported to the OnCheckedChangeListener.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Default size in dp, used by onMeasure when the parent leaves the size open.
     */
    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private final int mCheckedColor;
    private final int mUncheckedColor;
    private final int mKnobColor;

    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCheckedColor = ContextCompat.getColor(context, R.color.color_theme);
        mUncheckedColor = ContextCompat.getColor(context, R.color.color_divider_gray);
        mKnobColor = ContextCompat.getColor(context, R.color.white);
        // Clickable so taps reach performClick and toggle the switch.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so an OnClickListener already sees the new
        // value.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: no redraw and no callback.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default unless the spec is exact or a smaller at-most size; at
        // density 2 the default is 102 by 62 pixels.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        float height = bottom - top;
        // Half the height, so both ends of the track are semicircles.
        float radius = height / 2f;

        mTrackRect.set(left, top, right, bottom);
        mPaint.setColor(mChecked ? mCheckedColor : mUncheckedColor);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        // Gap between knob and track edge, at least 1px; at height 62 it is 3.875, giving a knob
        // radius of 27.125.
        float inset = Math.max(1f, height / 16f);
        float knobRadius = radius - inset;
        // The knob centre sits one track radius in from the right end when checked and from the
        // left end otherwise, so it is concentric with that end's semicircle.
        float knobX = mChecked ? right - radius : left + radius;
        mPaint.setColor(mKnobColor);
        canvas.drawCircle(knobX, top + radius, knobRadius, mPaint);
    }
}
