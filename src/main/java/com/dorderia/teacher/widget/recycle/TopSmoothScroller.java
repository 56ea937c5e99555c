/*
 * Smooth scroller that brings the target item to the start edge on both axes.
 */
package com.dorderia.teacher.widget.recycle;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class  TopSmoothScroller extends LinearSmoothScroller
{
    public TopSmoothScroller(Context context)
    {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference()
    {
        // 实际作用是，点到第4的位置会把第4个item移动到屏幕顶部
        return -1;
    }

    @Override
    public int getHorizontalSnapPreference()
    {
        // -1 is LinearSmoothScroller's snap-to-start value, so horizontally the target lands at
        // the start edge.
        return -1;
    }
}
