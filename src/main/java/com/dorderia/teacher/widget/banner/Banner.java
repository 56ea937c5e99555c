/*
 * Wraps a ViewPager2 in a FrameLayout and drives it with a BannerAdapter that adds a copy page at
 * each end. The page callback keeps the CircleIndicator on the data index and, once scrolling
 * settles on a copy page, jumps without animation to the matching real page. A main-thread Handler
 * runs mLoopTask, which advances one page and posts itself again. startLoop and stopLoop are
 * called on attach, detach, touch and data changes, and mAttached keeps a detached banner from
 * looping.
 */
package com.dorderia.teacher.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderia.teacher.widget.banner.adapter.BannerAdapter;
import com.dorderia.teacher.widget.banner.indicator.CircleIndicator;
import com.dorderia.teacher.widget.banner.listener.OnBannerListener;

/**
 * Image carousel: a ViewPager2 showing the adapter's pages in an endless loop, moving on by itself
 * every 3 seconds while attached and not touched, with an optional dot indicator along the bottom.
 */
public class Banner extends FrameLayout {

    private static final long LOOP_TIME = 3000;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerAdapter mAdapter;
    private CircleIndicator mIndicator;
    /**
     * 1 means centred; see setIndicatorGravity.
     */
    private int mIndicatorGravity = 1;
    private OnBannerListener mOnBannerListener;
    private boolean mAttached;

    /**
     * Repeats only while there are at least two items. From the last real page, current + 1 is the
     * copy of the first item, which jumpFromLoopPage then swaps for page 1.
     */
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, LOOP_TIME);
            }
        }
    };

    /**
     * Only onChanged, that is notifyDataSetChanged, resets the position and the dots; finer
     * notifications do not.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // New data starts again from the first item.
            resetPosition();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mViewPager);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Copy pages are mapped to their item as well, so the dot is already right before
                // the jump back.
                if (mIndicator != null && mAdapter != null) {
                    mIndicator.setCurrent(mAdapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The jump waits for the idle state because moving the page in the middle of a
                // scroll would cut the animation short.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    jumpFromLoopPage();
                }
            }
        });
    }

    public void setAdapter(BannerAdapter adapter) {
        // The observer moves to the new adapter, so changes in an old adapter no longer reset this
        // banner.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setOnBannerListener(mOnBannerListener);
        }
        mViewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // Also runs for a null adapter: the pager goes to 0, the dots are cleared and the loop is
        // cancelled.
        resetPosition();
    }

    public BannerAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
    }

    /**
     * Shows the dots at the bottom of the banner, replacing any earlier indicator.
     */
    public void setIndicator(CircleIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        if (indicator != null) {
            // Added after the pager, so the FrameLayout draws the dots on top of the pages.
            addView(indicator, indicatorParams());
            updateIndicator();
        }
    }

    /**
     * Horizontal place of the dots: 0 left, 1 center, 2 right.
     */
    public void setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        if (mIndicator != null) {
            mIndicator.setLayoutParams(indicatorParams());
        }
    }

    private LayoutParams indicatorParams() {
        int horizontal;
        // Any value other than 0 or 2 falls back to centred.
        if (mIndicatorGravity == 0) {
            horizontal = Gravity.START;
        } else if (mIndicatorGravity == 2) {
            horizontal = Gravity.END;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | horizontal);
        // A 10 dp margin in pixels: 30 px on a screen of density 3.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private void updateIndicator() {
        if (mIndicator == null) {
            return;
        }
        int count = mAdapter == null ? 0 : mAdapter.getRealCount();
        mIndicator.setCount(count);
        // The current page is mapped back to a data index, so page 1 lights dot 0.
        mIndicator.setCurrent(mAdapter == null ? 0 : mAdapter.getRealPosition(mViewPager.getCurrentItem()));
    }

    /**
     * Puts the pager on the first item (page 1 when looping) and restarts the auto loop.
     */
    private void resetPosition() {
        // Page 1 holds the first real item because page 0 is the copy of the last one.
        if (mAdapter != null && mAdapter.getRealCount() > 1) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
        updateIndicator();
        startLoop();
    }

    /**
     * On the copy pages at either end, moves without animation to the page with the same item.
     */
    private void jumpFromLoopPage() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getRealCount();
        if (count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        // With 3 items the pages are 0 to 4: page 0, a copy of item 2, jumps to page 3, and page
        // 4, a copy of item 0, jumps to page 1.
        if (current == 0) {
            mViewPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    private void startLoop() {
        // Removing first keeps at most one pending loop task, so repeated calls never speed up the
        // loop.
        mHandler.removeCallbacks(mLoopTask);
        if (mAttached && mAdapter != null && mAdapter.getRealCount() > 1) {
            mHandler.postDelayed(mLoopTask, LOOP_TIME);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press pauses the loop and lifting the finger restarts the full 3 s delay; the event is
        // still passed on so the pager can scroll.
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before stopping so that no adapter change restarts the loop while the banner is
        // detached.
        mAttached = false;
        stopLoop();
        super.onDetachedFromWindow();
    }
}
