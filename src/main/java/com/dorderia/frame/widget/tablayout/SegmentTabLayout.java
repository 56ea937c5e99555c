/*
 * Draws a horizontal segmented control whose own background is a rounded, theme-colored outline,
 * with each title as an equal-width TextView child. setTabData rebuilds the children and selects
 * index 0. A tap goes through onTabClicked, which either reports a reselect or moves currentTab,
 * repaints through updateTabs and reports the new selection. updateTabs is the only place that
 * paints segments, so every change to currentTab must be followed by it.
 */
package com.dorderia.frame.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.frame.R;
import com.dorderia.frame.widget.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal segments in a theme-colored outline; the current segment is filled with the
 * theme color. setTabData makes one segment per title and selects the first.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final float CORNER_DP = 4;
    private static final float STROKE_DP = 1;
    private static final float TEXT_SP = 14;

    private final int themeColor;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The padding equals the stroke width, so a selected segment's fill sits inside the outline
     * instead of covering it. At density 2 that is 2 px, and the int cast truncates, so density
     * 1.5 gives 1 px.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        themeColor = ContextCompat.getColor(context, R.color.color_theme);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(CORNER_DP));
        outline.setStroke((int) dp(STROKE_DP), themeColor);
        outline.setColor(Color.TRANSPARENT);
        setBackground(outline);
        int stroke = (int) dp(STROKE_DP);
        setPadding(stroke, stroke, stroke, stroke);
    }

    /**
     * Any previous segments are dropped and the selection returns to 0; an empty array leaves no
     * segments, and updateTabs then paints nothing.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        currentTab = 0;
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SP);
            tab.setOnClickListener(v -> onTabClicked(position));
            // Width 0 with weight 1 splits the row equally among all segments.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Neither checks the range nor calls the listener; an index outside the children matches none,
     * so no segment is filled.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    /**
     * A tap on the current segment only reports a reselect and repaints nothing; any other tap
     * stores the index and repaints before onTabSelect, so the listener already sees the new
     * state.
     */
    private void onTabClicked(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        currentTab = position;
        updateTabs();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    /**
     * Each child is cast to TextView, so only setTabData may add children. A fresh fill drawable
     * is built per call because one drawable instance cannot back two views.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : themeColor);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setCornerRadius(dp(CORNER_DP));
                fill.setColor(themeColor);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }

    /**
     * Converts dp to pixels with this view's display metrics, for example 4 dp to 8 px at density
     * 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
