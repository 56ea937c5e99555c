/*
 * Stand-in for WebProgress (me.jingbin.progress, not served): a page-load progress bar, here the
 * platform's horizontal ProgressBar (0 to 100). show() makes it visible from 0; it follows
 * setWebProgress and hides itself when the page reaches 100.
 */
package me.jingbin.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WebProgress extends ProgressBar {

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void show() {
        setProgress(0);
        setVisibility(VISIBLE);
    }

    public void setWebProgress(int progress) {
        setProgress(progress);
        if (progress >= 100) {
            setVisibility(GONE);
        }
    }
}
