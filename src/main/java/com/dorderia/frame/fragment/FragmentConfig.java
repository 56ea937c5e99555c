/*
 * Fluent settings for one fragment. BaseFragment creates one for each onCreateView, hands it to
 * getConfig(), and then reads the two layout ids from it.
 */
package com.dorderia.frame.fragment;

import androidx.annotation.LayoutRes;

/**
 * What a fragment asks of BaseFragment, built in its getConfig(): the content layout and an
 * optional toolbar layout put above it.
 */
public class FragmentConfig {
    /**
     * No default; BaseFragment inflates it without checking it, so every fragment must set it.
     */
    private int layoutId;
    /**
     * Defaults to 0, which BaseFragment takes as "no toolbar"; unlike ActivityConfig, there is no
     * default toolbar layout.
     */
    private int toolBarLayoutId;

    public FragmentConfig layoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public FragmentConfig toolBarLayoutId(@LayoutRes int toolBarLayoutId) {
        this.toolBarLayoutId = toolBarLayoutId;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getToolBarLayoutId() {
        return toolBarLayoutId;
    }
}
