/*
 * Draws its dots itself. setCount resizes the view and setCurrent repaints it; onMeasure sizes the
 * view to fit the dots plus padding, and onDraw lays them out left to right from the top-left
 * padding corner. Banner feeds it the item count and the data index.
 */
package com.dorderia.teacher.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per banner item, with the current one drawn opaque. Nothing is drawn for a
 * single item.
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private final int mNormalColor = 0x88FFFFFF;
    private final int mSelectedColor = 0xFFFFFFFF;
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 6 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setCount(int count) {
        // A new layout is requested only when the count changes, since nothing else changes the
        // size.
        if (mCount != count) {
            mCount = count;
            requestLayout();
        }
        // A selection past the new end falls back to the first dot.
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        invalidate();
    }

    public void setCurrent(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mCount > 1) {
            // With 3 dots, radius 3 dp and spacing 6 dp, the width is 3 × 6 + 2 × 6 = 30 dp. With
            // 0 or 1 items only the padding is measured, and the parent's measure specs are not
            // consulted.
            width = (int) Math.ceil(mCount * 2 * mRadius + (mCount - 1) * mSpace);
            height = (int) Math.ceil(2 * mRadius);
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 1) {
            return;
        }
        float cy = getPaddingTop() + mRadius;
        for (int i = 0; i < mCount; i++) {
            // Each step is one diameter plus one gap: at density 1, dot 2 is centred at
            // paddingLeft + 3 + 2 × 12 = 27 px.
            float cx = getPaddingLeft() + mRadius + i * (2 * mRadius + mSpace);
            mPaint.setColor(i == mCurrent ? mSelectedColor : mNormalColor);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
        }
    }
}
