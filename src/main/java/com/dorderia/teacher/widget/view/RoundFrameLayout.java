/*
 * A frame layout that erases everything it draws outside a rounded rectangle, so its background
 * and its children all end at the corners. The constructor reads the corner attributes once into
 * mRadii and records whether any corner is rounded at all. Each draw then paints normally into an
 * offscreen layer and clears the region outside the rounded rectangle. When no corner is rounded,
 * draw falls through to the plain FrameLayout path.
 */
package com.dorderia.teacher.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorderia.teacher.R;

/**
 * FrameLayout whose background and children are cut to rounded corners. app:rd_radius sets all
 * four corners; app:rd_top_left_radius and the other corner attributes override single corners.
 */
public class RoundFrameLayout extends FrameLayout {

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect takes.
     */
    private final float[] mRadii = new float[8];
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOutside = new Path();
    private final RectF mBounds = new RectF();
    /**
     * Stays false when every corner is 0, so draw skips the layer entirely.
     */
    private boolean mRounded;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        float radius = a.getDimension(R.styleable.RoundFrameLayout_rd_radius, 0);
        // Each corner falls back to rd_radius. For example, rd_radius 8dp with rd_top_left_radius
        // 0 gives three rounded corners and a square top-left.
        float topLeft = a.getDimension(R.styleable.RoundFrameLayout_rd_top_left_radius, radius);
        float topRight = a.getDimension(R.styleable.RoundFrameLayout_rd_top_right_radius, radius);
        float bottomRight = a.getDimension(R.styleable.RoundFrameLayout_rd_bottom_right_radius, radius);
        float bottomLeft = a.getDimension(R.styleable.RoundFrameLayout_rd_bottom_left_radius, radius);
        a.recycle();
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            mRadii[2 * i] = corners[i];
            mRadii[2 * i + 1] = corners[i];
            if (corners[i] > 0) {
                mRounded = true;
            }
        }
        // CLEAR sets the pixels under the drawn path to transparent instead of painting over them.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An inverse fill type makes the path cover everything outside the rounded rectangle, so
        // only the corner pieces are cleared.
        mOutside.setFillType(Path.FillType.INVERSE_WINDING);
        // draw() must run even without a background, so the corners are cut from the children too.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // With a zero width or height there is nothing to round.
        if (!mRounded || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        // The offscreen layer keeps CLEAR to this view's own pixels. Drawn straight to the canvas,
        // it would also punch through whatever lies beneath the view; restoreToCount composites
        // the layer back.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.draw(canvas);
        // Bounds and path are rebuilt on every draw, so a change in size is picked up without any
        // extra bookkeeping.
        mBounds.set(0, 0, getWidth(), getHeight());
        mOutside.reset();
        mOutside.addRoundRect(mBounds, mRadii, Path.Direction.CW);
        canvas.drawPath(mOutside, mClearPaint);
        canvas.restoreToCount(save);
    }
}
