/*
 * Places items in rows and moves them when the list scrolls. onLayoutChildren sets mTotalHeight
 * and trims mVerticalOffset, and scrollVerticallyBy then uses both to limit each scroll.
 */
package com.dorderia.teacher.widget.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next item does not fit, like words
 * in a paragraph. The list scrolls vertically when the rows are taller than the RecyclerView, and
 * a wrap_content RecyclerView takes the height of all rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Height of all rows together, padding included. */
    private int mTotalHeight;
    /**
     * How far the content is scrolled up, in pixels, from 0 up to total height minus view height.
     */
    private int mVerticalOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With auto-measure the RecyclerView runs this layout to measure itself, which gives a
     * wrap_content list the height of its rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mTotalHeight = 0;
            mVerticalOffset = 0;
            return;
        }
        // The lists this serves are short, so every item is laid out, visible or not.
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // A row breaks only when the item is not first in its row, so an item wider than the
            // row still gets a row of its own; with right 300, items 120 wide land at x 0 and 120,
            // then the third wraps because 240 + 120 > 300.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Rows are shifted up by the current offset, so a new layout keeps the scroll
            // position.
            layoutDecorated(child, x, y - mVerticalOffset, x + width, y + height - mVerticalOffset);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mTotalHeight = y + rowHeight + getPaddingBottom();
        // The content may have shrunk since the last scroll.
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            // Example: offset 100 but the content now allows only 40, so children move down 60 and
            // the offset becomes 40.
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        // Clamped to the scroll range; with total 500, height 300 and offset 180, dy 50 gives
        // target 200 and consumes only 20, and the smaller return value tells RecyclerView the
        // edge was reached.
        int target = Math.max(0, Math.min(mVerticalOffset + dy, maxOffset));
        int consumed = target - mVerticalOffset;
        mVerticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
