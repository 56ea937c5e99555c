/*
 * smoothScrollToPosition creates a new LinearSmoothScroller for each call. That scroller's time
 * per pixel is mMillisecondsPerInch divided by the screen's dpi. setSpeedSlow quadruples that
 * field, and no code here sets it back.
 */
package com.dorderia.teacher.widget.manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition can be slowed down with setSpeedSlow.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /** Time to scroll one inch at normal speed, as LinearSmoothScroller uses. */
    private static final float MILLISECONDS_PER_INCH = 25f;

    private final Context mContext;
    /**
     * Only setSpeedSlow changes this value; it starts at the normal speed.
     */
    private float mMillisecondsPerInch = MILLISECONDS_PER_INCH;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Smooth scrolls take four times as long as normal.
     */
    public void setSpeedSlow() {
        mMillisecondsPerInch = MILLISECONDS_PER_INCH * 4;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(mContext) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 480 dpi, 25/480 is about 0.052 ms, so 1000 px takes
                // about 52 ms; after setSpeedSlow it is 100/480, about 208 ms.
                return mMillisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
