/*
 * A RecyclerView that intercepts a touch move only after the move passes the touch slop along an
 * axis the layout manager can scroll. For a list that scrolls on one axis only, that axis must
 * also dominate. Down events record the starting point and pointer, and each move is tested
 * against them before RecyclerView's own interception runs.
 */
package com.dorderia.teacher.widget.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {



    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;

    // used to cache the pointer id for scrolling
    private int mScrollPointerId = 0;



    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);

        final ViewConfiguration vc = ViewConfiguration.get(context);
        // System touch slop in pixels; movement at or below it never triggers interception.
        mTouchSlop = vc.getScaledTouchSlop();
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The tracked pointer and start point are reset on each new press, so dx and dy
                // are measured from the latest one.
                mScrollPointerId = e.getPointerId(0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                break;

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                mScrollPointerId = e.getPointerId(actionIndex);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
            } break;

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(mScrollPointerId);
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                int dx = x - mInitialTouchX;
                int dy = y - mInitialTouchY;

                boolean canScroll = false;
                // Skipped while the list is already dragging, which leaves canScroll false.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    // Example with a vertical-only layout and slop 16: dx 30, dy 5 fails both
                    // tests, so the move is left to the child; dx 5, dy 30 passes the second test
                    // and interception proceeds.
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > mTouchSlop
                            && (getLayoutManager().canScrollVertically()
                            || Math.abs(dx) > Math.abs(dy))) {
                        canScroll = true;
                    }
                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > mTouchSlop
                            && (getLayoutManager().canScrollHorizontally()
                            || Math.abs(dy) > Math.abs(dx))) {
                        canScroll = true;
                    }
                }
                // Short-circuit evaluation means super sees this move only after the axis test
                // passes.
                return canScroll && super.onInterceptTouchEvent(e);
            }
        }

        return super.onInterceptTouchEvent(e);
    }
}
