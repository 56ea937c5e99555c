/*
 * A FrameLayout with two full-size children: the screen's content, and a centred TextView above it
 * that starts hidden. showMessage() sets the text and reveals the TextView, which covers the
 * content. showContent() hides it again. The content is never removed, so its state survives while
 * it is covered.
 */
package com.dorderia.frame.mvp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderia.frame.R;

/**
 * Holds a screen's content and, over it, the empty or error message that BaseView's showEmpty and
 * showError put up; tapping the message retries.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Added after the content, and FrameLayout draws later children on top, which is what lets the
     * message cover it.
     */
    private final TextView messageView;

    public StatusLayout(Context context, View content, final Runnable retry) {
        super(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // An opaque window-coloured background, so the content does not show through the message.
        messageView.setBackgroundColor(ContextCompat.getColor(context, R.color.window_background));
        // GONE until showMessage(), so the content is visible and touchable at first.
        messageView.setVisibility(GONE);
        // Setting a click listener makes the TextView clickable, so while it shows it takes taps
        // that would otherwise reach the content.
        messageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The runnable comes from BaseActivity or BaseFragment and leads to their
                // onRetry().
                retry.run();
            }
        });
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showMessage(String message) {
        messageView.setText(message);
        // Calling it again only swaps the text; the view is already visible.
        messageView.setVisibility(VISIBLE);
    }

    public void showContent() {
        // The old text stays on the hidden view until the next showMessage().
        messageView.setVisibility(GONE);
    }
}
