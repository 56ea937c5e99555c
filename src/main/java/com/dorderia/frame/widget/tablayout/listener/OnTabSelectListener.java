/*
 * Receives taps from SegmentTabLayout, with the zero-based index of the tapped segment.
 */
package com.dorderia.frame.widget.tablayout.listener;

/**
 * Told when a tab is tapped: onTabSelect for another tab than the current one, onTabReselect for
 * the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
