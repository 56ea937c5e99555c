/*
 * Adds no behaviour to GridLayoutManager of its own.
 */
package com.dorderia.teacher.widget.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView with wrap_content height inside another scrolling view: it measures
 * all its rows (GridLayoutManager's auto-measure), so the grid is as tall as its content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Passes the span count, orientation and reverse flag straight through; spanCount is the
     * number of columns in a vertical grid.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
