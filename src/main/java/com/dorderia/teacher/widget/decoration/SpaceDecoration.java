/*
 * Adds the gap through getItemOffsets, which sets only the bottom inset of each item's rectangle.
 * The gap size is worked out once in the constructor. The last item gets a zero inset, and so does
 * a view that no longer has an adapter position.
 */
package com.dorderia.teacher.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a 10dp gap below every item of a vertical list except the last.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceDecoration(Context context) {
        // Converts 10dp to pixels and truncates the result; for example, a density of 2.75 gives
        // 27.5, which becomes 27 px.
        mSpace = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // NO_POSITION and the last index, count - 1, both get a zero rectangle. A list with one
        // item therefore gets no gap.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, mSpace);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
