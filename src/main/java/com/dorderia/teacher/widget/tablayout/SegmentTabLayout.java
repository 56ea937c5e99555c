/*
 * Builds a row of TextView tabs from an array of titles and keeps the selected index in
 * mCurrentTab. setTabData rebuilds the tabs and setCurrentTab changes the index, and both end in
 * updateTabs, which recolours every tab; tap handlers call setCurrentTab and then the listener.
 * The container itself draws the outline, and only the selected tab has a background of its own.
 */
package com.dorderia.teacher.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.tablayout.listener.OnTabSelectListener;

/**
 * Segmented control: equal-width tabs in a rounded outline, the selected one filled with the theme
 * colour. Tapping a tab selects it and tells the OnTabSelectListener; setCurrentTab selects
 * without telling it.
 */
public class SegmentTabLayout extends LinearLayout {

    private final int mColor;
    private final float mRadius;

    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mColor = ContextCompat.getColor(context, R.color.color_theme);
        // 4dp in pixels, shared by the outline and the selected tab's outer corners so they line
        // up.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(mRadius);
        // Outline stroke of about 1dp, never under 1px.
        outline.setStroke(Math.max(1, (int) (getResources().getDisplayMetrics().density)), mColor);
        setBackground(outline);
    }

    /**
     * One tab per title, replacing the tabs there were; the selection is kept when still in range,
     * otherwise the first tab is selected.
     */
    public void setTabData(String[] titles) {
        // Null titles leave the layout empty, with mCurrentTab unchanged.
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is updated before onTabSelect, so a listener reading getCurrentTab
                    // gets the new tab.
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Example: tab 3 selected, then two titles set, so the selection falls back to 0.
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        // An index outside the current tabs is ignored, so setTabData must come first.
        if (currentTab < 0 || currentTab >= getChildCount()) {
            return;
        }
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private void updateTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast expects every child to be a TextView, as setTabData creates them.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.white) : mColor);
            if (selected) {
                // Only the outer corners of the end tabs are rounded, to follow the outline.
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(mColor);
                float left = i == 0 ? mRadius : 0;
                float right = i == count - 1 ? mRadius : 0;
                // Radii run top-left, top-right, bottom-right, bottom-left, each with x and y; a
                // lone tab is both first and last and gets all four corners.
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                // No background, so the container's outline shows through unselected tabs.
                tab.setBackground(null);
            }
        }
    }
}
