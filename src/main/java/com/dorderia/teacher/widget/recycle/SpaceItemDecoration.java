/*
 * Item decoration that adds a fixed gap after each item in both directions.
 */
package com.dorderia.teacher.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space px to the right of and below every item, so items laid out in rows (as with
 * FlowLayoutManager) are spaced apart both ways.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only right and bottom are set, so the first row and column sit flush with the edges, and
        // the gap, in pixels, also follows the last item.
        outRect.set(0, 0, space, space);
    }
}
