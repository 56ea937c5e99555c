/*
 * Infers soft keyboard show and hide events for an activity from changes in its window's visible
 * frame height, and reports them through an optional listener. A global layout listener on the
 * decor view compares each new visible height with a stored baseline. It fires only when the
 * change exceeds 200 pixels, and then moves the baseline.
 */
package com.dorderia.teacher.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardUtils {
    private View rootView;
    /**
     * Zero until the first layout pass, which only records the baseline.
     */
    int rootViewVisibleHeight;
    private static final int VIEW_CHANGED_HEIGHT = 200;

    public SoftKeyBoardUtils(Activity activity){
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                this.rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Shrinking by more than 200 means the keyboard is shown; e.g. a baseline of 1800 that
            // drops to 1100 reports true with offset 700.
            if (rootViewVisibleHeight - visibleHeight > VIEW_CHANGED_HEIGHT) {
                if (null != onSoftKeyBoardChangeListener) {
                    onSoftKeyBoardChangeListener.onKeyboardChange(true,rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Changes of 200 or less fall through without moving the baseline, so small shifts add
            // up against it.
            if (visibleHeight - rootViewVisibleHeight > VIEW_CHANGED_HEIGHT) {
                if (null != onSoftKeyBoardChangeListener) {
                    onSoftKeyBoardChangeListener.onKeyboardChange(false,visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
        });
    }
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardChange(boolean show,int offset);
    }
}
