/*
 * Draws the normal ImageView content into an offscreen layer, clears every pixel outside a circle
 * and composites the layer back, which gives a round image for any drawable. The scale type is
 * pinned to CENTER_CROP in the constructor and in setScaleType, so the picture always covers the
 * whole circle.
 */
package com.dorderia.teacher.widget.circleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is cropped to fill, then cut to the largest circle centred in the view
 * (inside the padding). Works with any drawable (bitmaps, placeholder colours, cross-fades).
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOutside = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.CENTER_CROP);
        // CLEAR erases the layer's pixels wherever the path is drawn, leaving them transparent.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The inverse fill makes the path cover everything outside its circle, which is the area
        // to erase.
        mOutside.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only a filled circle makes sense; other scale types would leave empty corners inside it.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float contentWidth = width - getPaddingLeft() - getPaddingRight();
        float contentHeight = height - getPaddingTop() - getPaddingBottom();
        // The radius fits the shorter side: a 100 × 60 view without padding gets radius 30,
        // centred at (50, 30).
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;

        // The separate layer makes CLEAR erase only this image's pixels and not what the parent
        // already drew beneath the view.
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // Everything outside the circle is cleared from the layer.
        mOutside.reset();
        // max keeps the radius from going negative when the padding is larger than the view.
        mOutside.addCircle(cx, cy, Math.max(radius, 0), Path.Direction.CW);
        canvas.drawPath(mOutside, mClearPaint);
        // Restoring composites the cut layer onto the real canvas.
        canvas.restoreToCount(save);
    }
}
