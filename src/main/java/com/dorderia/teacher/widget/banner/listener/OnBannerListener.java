/*
 * Set on Banner, which hands it to its adapter; each page's click handler calls it.
 */
package com.dorderia.teacher.widget.banner.listener;

/**
 * Tap on a banner page. data is the page's item and position its index in the adapter's data
 * (0 .. size - 1), the same index the caller's list uses.
 */
public interface OnBannerListener {
    void OnBannerClick(Object data, int position);
}
