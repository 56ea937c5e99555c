/*
 * The constructor builds the content and toggle TextViews in code. setText and the toggle's click
 * only update mText and mExpanded and request layout. onMeasure does the real work: it lays out
 * the full text at the available width, compares the line count with SHOW_LINES, and sets the
 * content's max lines and the toggle's visibility before the children are measured.
 */
package com.dorderia.teacher.widget.likepop;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;

/**
 * Moment text that shows at most 5 lines, with a "全文" link under it when the text is longer;
 * the link opens the whole text and then reads "收起" to fold it again. Setting new text folds it.
 * Long presses on the text reach this view's own long-click listener.
 */
public class ExpandTextView extends LinearLayout {

    private static final int SHOW_LINES = 5;

    private final TextView mContent;
    private final TextView mToggle;
    private CharSequence mText = "";
    private boolean mExpanded;
    /**
     * -1 matches neither value onMeasure passes, so the first setContentMaxLines call always
     * applies.
     */
    private int mMaxLines = -1;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        mContent = new TextView(context);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContent.setTextColor(ContextCompat.getColor(context, R.color.app_color_black));
        // 2dp of extra line spacing. countLines reads the same spacing values back, so its count
        // matches the displayed lines.
        mContent.setLineSpacing(2 * density, 1f);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mToggle = new TextView(context);
        mToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mToggle.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        mToggle.setPadding(0, (int) (4 * density), 0, 0);
        mToggle.setText(R.string.expand_text_all);
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and label change here; the next onMeasure applies the new max
                // lines.
                mExpanded = !mExpanded;
                mToggle.setText(mExpanded ? R.string.expand_text_fold : R.string.expand_text_all);
                requestLayout();
            }
        });
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        // New text always starts folded, whatever the previous state.
        mExpanded = false;
        mToggle.setText(R.string.expand_text_all);
        mContent.setText(mText);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean overflow = false;
        // An UNSPECIFIED width gives no limit to wrap against. overflow stays false, the whole
        // text shows and the toggle is hidden.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Subtracts both this view's padding and the content's padding. For example, a 1080 px
            // spec with 16 px on each side gives 1048 px to lay out.
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()
                    - mContent.getPaddingLeft() - mContent.getPaddingRight();
            if (width > 0) {
                overflow = countLines(width) > SHOW_LINES;
            }
        }
        // Seven lines folded gives 5, and expanded gives MAX_VALUE. Four lines gives MAX_VALUE
        // with the toggle hidden, whatever mExpanded holds.
        setContentMaxLines(overflow && !mExpanded ? SHOW_LINES : Integer.MAX_VALUE);
        int toggleVisibility = overflow ? VISIBLE : GONE;
        if (mToggle.getVisibility() != toggleVisibility) {
            // Set before super.onMeasure, so the toggle's new visibility counts in this same pass.
            mToggle.setVisibility(toggleVisibility);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("deprecation")
    private int countLines(int width) {
        // Lays out the whole mText, not the text currently shown, so the count does not depend on
        // the max lines set last time.
        StaticLayout layout = new StaticLayout(mText, mContent.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                mContent.getLineSpacingMultiplier(), mContent.getLineSpacingExtra(), mContent.getIncludeFontPadding());
        return layout.getLineCount();
    }

    private void setContentMaxLines(int maxLines) {
        // setMaxLines requests a new layout, so it is skipped when the value is unchanged. This
        // stops onMeasure from asking for layout again on every pass.
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            mContent.setMaxLines(maxLines);
        }
    }
}
