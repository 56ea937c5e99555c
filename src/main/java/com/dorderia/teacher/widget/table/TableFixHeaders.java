/*
 * Holds one view per cell in mCells, indexed one higher than adapter rows and columns so index 0
 * is the header row or the fixed column. setAdapter asks the adapter for sizes and views and adds
 * them; onMeasure and positionCells size and place them from mWidths, mHeights and the scroll
 * offsets; drawChild clips scrolling cells behind the fixed ones. Touch handling turns drags and
 * flings into scrollCells calls, which clamp the offsets and re-place the cells without a new
 * layout pass.
 */
package com.dorderia.teacher.widget.table;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.dorderia.teacher.widget.table.adapter.BaseTableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table that scrolls both ways while its header row stays at the top and its first column stays
 * at the left (the header row scrolls only sideways, the first column only up and down). The cells
 * come from a BaseTableAdapter; every cell is created when the adapter is set, and the views of an
 * earlier adapter are offered back to the new one as convertView, by item type.
 */
public class TableFixHeaders extends ViewGroup {

    /**
     * Cell kinds, which decide how drawChild clips a cell; the corner is never clipped.
     */
    private static final int BODY = 0;
    private static final int HEADER_ROW = 1;
    private static final int FIXED_COLUMN = 2;
    private static final int CORNER = 3;

    private BaseTableAdapter mAdapter;
    /** Cells by [row + 1][column + 1]. */
    private View[][] mCells = new View[0][0];
    /**
     * Adapter item type of each cell, kept so the next setAdapter can pool the views by type.
     */
    private int[][] mCellTypes = new int[0][0];
    /**
     * View to kind, looked up by drawChild for every child it draws.
     */
    private final Map<View, Integer> mCellKinds = new HashMap<>();
    /** Widths by column + 1 and heights by row + 1. */
    private int[] mWidths = new int[0];
    private int[] mHeights = new int[0];

    /**
     * How far the body is scrolled, in pixels, kept between 0 and content size minus view size by
     * clampScroll.
     */
    private int mScrollX;
    private int mScrollY;

    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    /**
     * Set once a move passes the touch slop; from then on onInterceptTouchEvent returns true and
     * the gesture goes to onTouchEvent.
     */
    private boolean mDragging;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setWillNotDraw(false);
    }

    public void setAdapter(BaseTableAdapter adapter) {
        // Old cells, kept by item type for the new adapter to reuse.
        SparseArray<List<View>> recycled = new SparseArray<>();
        for (int r = 0; r < mCells.length; r++) {
            for (int c = 0; c < mCells[r].length; c++) {
                if (mCells[r][c] != null) {
                    List<View> pool = recycled.get(mCellTypes[r][c]);
                    if (pool == null) {
                        pool = new ArrayList<>();
                        recycled.put(mCellTypes[r][c], pool);
                    }
                    pool.add(mCells[r][c]);
                }
            }
        }
        // The pooled views are detached here, so the adapter can hand them back for the new cells.
        removeAllViews();
        mCellKinds.clear();
        // A running fling is stopped and the offsets reset, so the new table starts at its
        // top-left.
        mScroller.forceFinished(true);
        mScrollX = 0;
        mScrollY = 0;
        mAdapter = adapter;

        int rows = adapter != null ? adapter.getRowCount() : 0;
        int columns = adapter != null ? adapter.getColumnCount() : 0;
        // Rows and columns get one extra slot for the header and fixed column: 3 rows and 4
        // columns give a 4 by 5 array. With no adapter the arrays have length 0.
        mCells = new View[adapter != null ? rows + 1 : 0][columns + 1];
        mCellTypes = new int[mCells.length][columns + 1];
        mWidths = new int[adapter != null ? columns + 1 : 0];
        mHeights = new int[mCells.length];
        if (adapter == null) {
            requestLayout();
            return;
        }
        // Index -1 asks the adapter for the fixed column's width; -1 as a row likewise means the
        // header row.
        for (int c = -1; c < columns; c++) {
            mWidths[c + 1] = adapter.getWidth(c);
        }
        for (int r = -1; r < rows; r++) {
            mHeights[r + 1] = adapter.getHeight(r);
        }

        // Added in drawing order: the scrolling cells first, the fixed ones over them.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                addCell(r, c, BODY, recycled);
            }
        }
        for (int c = 0; c < columns; c++) {
            addCell(-1, c, HEADER_ROW, recycled);
        }
        for (int r = 0; r < rows; r++) {
            addCell(r, -1, FIXED_COLUMN, recycled);
        }
        addCell(-1, -1, CORNER, recycled);
        requestLayout();
        invalidate();
    }

    private void addCell(int row, int column, int kind, SparseArray<List<View>> recycled) {
        int type = mAdapter.getItemViewType(row, column);
        List<View> pool = recycled.get(type);
        // The last pooled view of the same type is offered as convertView; views left in a pool
        // are simply not added back.
        View convertView = pool != null && !pool.isEmpty() ? pool.remove(pool.size() - 1) : null;
        View cell = mAdapter.getView(row, column, convertView, this);
        // A null view leaves its slot empty, and measuring and placing skip empty slots.
        if (cell == null) {
            return;
        }
        mCells[row + 1][column + 1] = cell;
        mCellTypes[row + 1][column + 1] = type;
        mCellKinds.put(cell, kind);
        addView(cell, new LayoutParams(mWidths[column + 1], mHeights[row + 1]));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int r = 0; r < mCells.length; r++) {
            for (int c = 0; c < mCells[r].length; c++) {
                View cell = mCells[r][c];
                if (cell != null) {
                    // Each cell gets exactly the adapter's size for its column and row, whatever
                    // it asks for.
                    cell.measure(MeasureSpec.makeMeasureSpec(mWidths[c], MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(mHeights[r], MeasureSpec.EXACTLY));
                }
            }
        }
        // Desired size is the sum of all widths and heights; widths 80, 100 and 100 want 280px,
        // which an at-most spec can cap.
        setMeasuredDimension(resolveSize(sum(mWidths), widthMeasureSpec),
                resolveSize(sum(mHeights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Offsets are clamped first because the view's size may have changed since the last
        // scroll.
        clampScroll();
        positionCells();
    }

    /**
     * Places every cell for the current scroll offsets.
     */
    private void positionCells() {
        int fixedWidth = mWidths.length > 0 ? mWidths[0] : 0;
        int headerHeight = mHeights.length > 0 ? mHeights[0] : 0;
        int top = 0;
        for (int r = 0; r < mCells.length; r++) {
            // Row 0 stays at the top; other rows sit at their content position minus mScrollY.
            // With header 40, body rows 40, 50 and 50 and mScrollY 30, body rows land at 10, 50
            // and 100, the first partly under the header.
            int y = r == 0 ? 0 : top - mScrollY;
            int left = 0;
            for (int c = 0; c < mCells[r].length; c++) {
                // Column 0 works the same way horizontally, staying at the left edge.
                int x = c == 0 ? 0 : left - mScrollX;
                View cell = mCells[r][c];
                if (cell != null) {
                    cell.layout(x, y, x + mWidths[c], y + mHeights[r]);
                }
                left = c == 0 ? fixedWidth : left + mWidths[c];
            }
            top = r == 0 ? headerHeight : top + mHeights[r];
        }
    }

    private void clampScroll() {
        // The range counts all widths including the fixed column: widths summing to 600 in a 400px
        // view allow 200px of scroll.
        int maxX = Math.max(0, sum(mWidths) - getWidth());
        int maxY = Math.max(0, sum(mHeights) - getHeight());
        mScrollX = Math.max(0, Math.min(mScrollX, maxX));
        mScrollY = Math.max(0, Math.min(mScrollY, maxY));
    }

    private void scrollCells(int dx, int dy) {
        int oldX = mScrollX;
        int oldY = mScrollY;
        mScrollX += dx;
        mScrollY += dy;
        clampScroll();
        // Cells are re-placed with layout calls directly, without requestLayout, and only when an
        // offset really changed.
        if (oldX != mScrollX || oldY != mScrollY) {
            positionCells();
            invalidate();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Integer kind = mCellKinds.get(child);
        if (kind == null || kind == CORNER) {
            return super.drawChild(canvas, child, drawingTime);
        }
        // Scrolling cells are clipped so they never show under the fixed row or column.
        int fixedWidth = mWidths.length > 0 ? mWidths[0] : 0;
        int headerHeight = mHeights.length > 0 ? mHeights[0] : 0;
        // The fixed column is clipped only below the header, the header row only right of the
        // fixed column, and body cells both ways.
        int left = kind == FIXED_COLUMN ? 0 : fixedWidth;
        int top = kind == HEADER_ROW ? 0 : headerHeight;
        // save and restore keep the clip from applying to the next child.
        canvas.save();
        canvas.clipRect(left, top, getWidth(), getHeight());
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                // Down and last positions are recorded here because, while no drag is detected,
                // events go to the cells rather than onTouchEvent.
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    // The last position is reset at the slop point, so the first scroll step does
                    // not jump by the slop distance.
                    mLastX = ev.getX();
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Until the slop is passed, taps and presses reach the cells.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastX = event.getX();
                mLastY = event.getY();
                // Returning true on down keeps the rest of the gesture coming here when no cell
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Offsets grow as the finger moves left or up; fractions of a pixel are dropped by
                // the int cast.
                scrollCells((int) (mLastX - x), (int) (mLastY - y));
                mLastX = x;
                mLastY = y;
                if (getParent() != null) {
                    // Keeps an enclosing scroll view from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityX) > mMinimumVelocity || Math.abs(velocityY) > mMinimumVelocity) {
                    int maxX = Math.max(0, sum(mWidths) - getWidth());
                    int maxY = Math.max(0, sum(mHeights) - getHeight());
                    // Velocities are negated because a finger moving right scrolls toward offset
                    // 0; the limits match clampScroll.
                    mScroller.fling(mScrollX, mScrollY, -velocityX, -velocityY, 0, maxX, 0, maxY);
                    postInvalidateOnAnimation();
                }
                releaseVelocityTracker();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame moves the offsets to the scroller's position through
        // scrollCells, which clamps them, and asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollCells(mScroller.getCurrX() - mScrollX, mScroller.getCurrY() - mScrollY);
            postInvalidateOnAnimation();
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            // The tracker is recycled at the end of each gesture; onTouchEvent obtains a new one
            // on the next event.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Total of an array, used for content size and scroll range.
     */
    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
