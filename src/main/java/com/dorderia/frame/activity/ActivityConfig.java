/*
 * A fluent settings object for one screen. BaseActivity passes a fresh instance to the screen's
 * getConfig(), and the screen chains the setters, each of which changes a field and returns the
 * same object. onCreate then reads the getters once, before any view exists, so changing the
 * object later has no effect. Colour fields hold colour resource ids, and 0 means "leave as is".
 */
package com.dorderia.frame.activity;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.dorderia.frame.R;

/**
 * What a screen asks of BaseActivity, built in its getConfig(): the content layout, the toolbar
 * layout put above it (hasToolbar, on by default), its colour, full screen, dark status bar text,
 * and whether the window resizes for the keyboard.
 */
public class ActivityConfig {
    /**
     * No default: BaseActivity inflates this id without checking it, so every screen must set it.
     */
    private int layoutId;
    /**
     * Used whenever hasToolbar stays true, unless toolBarLayoutId() gives another layout.
     */
    private int toolBarLayoutId = R.layout.toolbar_default;
    private boolean hasToolbar = true;
    /**
     * Stays 0 unless set, and BaseActivity then keeps the background the toolbar layout inflates
     * with.
     */
    private int toolbarColor;
    private boolean fullscreen;
    private boolean statusBarDarkFont;
    /**
     * 0 keeps the theme's status bar colour; any other value is resolved as a colour resource in
     * onCreate.
     */
    private int statusBarColor;
    /**
     * True makes BaseActivity set the window to resize for the soft keyboard; false leaves the
     * soft input mode untouched.
     */
    private boolean keyboardEnable;

    public ActivityConfig layoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public ActivityConfig toolBarLayoutId(@LayoutRes int toolBarLayoutId) {
        this.toolBarLayoutId = toolBarLayoutId;
        return this;
    }

    public ActivityConfig hasToolbar(boolean hasToolbar) {
        this.hasToolbar = hasToolbar;
        return this;
    }

    public ActivityConfig toolbarColor(@ColorRes int toolbarColor) {
        this.toolbarColor = toolbarColor;
        return this;
    }

    public ActivityConfig fullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public ActivityConfig statusBarDarkFont(boolean statusBarDarkFont) {
        this.statusBarDarkFont = statusBarDarkFont;
        return this;
    }

    public ActivityConfig statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public ActivityConfig keyboardEnable(boolean keyboardEnable) {
        this.keyboardEnable = keyboardEnable;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getToolBarLayoutId() {
        return toolBarLayoutId;
    }

    public boolean hasToolbar() {
        return hasToolbar;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isStatusBarDarkFont() {
        return statusBarDarkFont;
    }

    public boolean isKeyboardEnable() {
        return keyboardEnable;
    }
}
