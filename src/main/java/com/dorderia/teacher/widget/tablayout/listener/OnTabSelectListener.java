/*
 * Callback interface, with one method per kind of tab tap.
 */
package com.dorderia.teacher.widget.tablayout.listener;

/**
 * Taps on a tab: onTabSelect for a tab that was not selected, onTabReselect for the selected one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
