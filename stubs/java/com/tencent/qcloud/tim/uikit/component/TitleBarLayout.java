/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the title bar of TUIKit's screens, a
 * plain row built in code with a clickable left group, a middle title and a right group.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {

    private final LinearLayout mLeftGroup;
    private final LinearLayout mRightGroup;
    private final TextView mLeftTitle;
    private final TextView mMiddleTitle;
    private final TextView mRightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(LocalIM.dp(context, 48));
        int padding = LocalIM.dp(context, 12);

        // The left group holds only a text view, with none of the back-arrow icon that TUIKit's
        // title bar shows there, so the left side stays blank until a LEFT title is set.
        mLeftGroup = new LinearLayout(context);
        mLeftGroup.setGravity(Gravity.CENTER_VERTICAL);
        mLeftGroup.setPadding(padding, 0, padding, 0);
        mLeftTitle = new TextView(context);
        mLeftTitle.setTextSize(16);
        mLeftGroup.addView(mLeftTitle);
        addView(mLeftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mMiddleTitle = new TextView(context);
        mMiddleTitle.setTextSize(17);
        mMiddleTitle.setGravity(Gravity.CENTER);
        mMiddleTitle.setSingleLine(true);
        addView(mMiddleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightGroup = new LinearLayout(context);
        mRightGroup.setGravity(Gravity.CENTER_VERTICAL);
        mRightGroup.setPadding(padding, 0, padding, 0);
        mRightTitle = new TextView(context);
        mRightTitle.setTextSize(16);
        mRightGroup.addView(mRightTitle);
        addView(mRightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(String title, POSITION position) {
        if (position == POSITION.LEFT) {
            mLeftTitle.setText(title);
        } else if (position == POSITION.RIGHT) {
            mRightTitle.setText(title);
        } else {
            mMiddleTitle.setText(title);
        }
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    @Override
    public LinearLayout getRightGroup() {
        return mRightGroup;
    }
}
