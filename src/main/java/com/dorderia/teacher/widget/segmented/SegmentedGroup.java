/*
 * Restyles its child buttons as segments: the constructor reads colours and sizes once, and each
 * time a child is added or removed updateBackground recomputes every child's background, text
 * colours and margins, since which child is first or last may have changed. Each background is a
 * StateListDrawable of two GradientDrawables that share corner radii and border and differ only in
 * fill.
 */
package com.dorderia.teacher.widget.segmented;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;

/**
 * RadioGroup drawn as a segmented control: its RadioButtons become joined segments with a border
 * in the tint colour, rounded outer corners, the checked one filled with the tint colour. Colours
 * and sizes come from app:sc_tint_color (theme colour), sc_unchecked_tint_color (transparent),
 * sc_checked_text_color (white), sc_border_width (1dp) and sc_corner_radius (5dp).
 */
public class SegmentedGroup extends RadioGroup {

    private final int mTintColor;
    private final int mUncheckedTintColor;
    private final int mCheckedTextColor;
    private final int mBorderWidth;
    private final float mCornerRadius;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedGroup);
        mTintColor = a.getColor(R.styleable.SegmentedGroup_sc_tint_color, ContextCompat.getColor(context, R.color.color_theme));
        mUncheckedTintColor = a.getColor(R.styleable.SegmentedGroup_sc_unchecked_tint_color, Color.TRANSPARENT);
        mCheckedTextColor = a.getColor(R.styleable.SegmentedGroup_sc_checked_text_color, Color.WHITE);
        // At least one pixel: at density 0.75 the cast gives 0, so the default border becomes 1px.
        mBorderWidth = a.getDimensionPixelSize(R.styleable.SegmentedGroup_sc_border_width, Math.max(1, (int) density));
        mCornerRadius = a.getDimension(R.styleable.SegmentedGroup_sc_corner_radius, 5 * density);
        // The TypedArray is given back once the values are read.
        a.recycle();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateBackground();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateBackground();
    }

    /**
     * Gives every button its segment look; the outer corners are rounded on the first and last
     * button, and each button after the first overlaps the previous one by the border width so the
     * shared border is drawn once.
     */
    private void updateBackground() {
        int count = getChildCount();
        boolean horizontal = getOrientation() == HORIZONTAL;
        // Checked text uses sc_checked_text_color; every other state falls to the empty state set
        // and uses the tint colour.
        ColorStateList textColors = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{mCheckedTextColor, mTintColor});
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            boolean first = i == 0;
            boolean last = i == count - 1;
            // Example, horizontal with three buttons: the first rounds top-left and bottom-left,
            // the last top-right and bottom-right, the middle none; vertical rounds the first
            // button's top corners and the last one's bottom corners. A single button is both
            // first and last and gets all four.
            float r = mCornerRadius;
            // Corner order: top-left, top-right, bottom-right, bottom-left.
            float topLeft = first ? r : 0;
            float topRight = horizontal ? (last ? r : 0) : (first ? r : 0);
            float bottomRight = last ? r : 0;
            float bottomLeft = horizontal ? (first ? r : 0) : (last ? r : 0);
            // GradientDrawable takes an x and a y radius per corner, hence each value twice.
            float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};

            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, segment(mTintColor, radii));
            // The empty state set matches anything, so it is added after the checked entry, which
            // would otherwise never be chosen.
            background.addState(new int[]{}, segment(mUncheckedTintColor, radii));
            child.setBackground(background);

            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // Removes the radio circle so only the segment background and centred text remain.
                button.setButtonDrawable(null);
                button.setGravity(Gravity.CENTER);
                button.setTextColor(textColors);
            }

            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                int overlap = first ? 0 : -mBorderWidth;
                // Layout params are set again only when the margin differs, which avoids a new
                // layout request on every update.
                if (horizontal && margins.leftMargin != overlap) {
                    margins.leftMargin = overlap;
                    child.setLayoutParams(margins);
                } else if (!horizontal && margins.topMargin != overlap) {
                    margins.topMargin = overlap;
                    child.setLayoutParams(margins);
                }
            }
        }
    }

    private GradientDrawable segment(int fillColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        // Both states draw the border in the tint colour, so the outline stays the same when a
        // segment is checked.
        drawable.setStroke(mBorderWidth, mTintColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
