/*
 * Holds one lazily made wrapper around the "spUtils" preferences file. Strings, ints and booleans
 * are written asynchronously with apply, and absent keys read as fixed defaults.
 */
package com.dorderia.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings (session, flags, current class), kept in one SharedPreferences file
 * of the current application.
 */
public final class SPUtils {

    /**
     * Guarded by the synchronized getInstance.
     */
    private static SPUtils sInstance;
    private final Context app;
    private final SharedPreferences sp;

    private SPUtils() {
        app = Utils.getApp();
        sp = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // A new wrapper is made when Utils.getApp() returns a different object than the one it was
        // built with, so it never keeps a stale application.
        if (sInstance == null || sInstance.app != Utils.getApp()) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background. A read right after still sees the value, from
        // memory.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", the same as a stored empty string.
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from no value.
        return sp.getInt(key, -1);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear(boolean isCommit) {
        if (isCommit) {
            // commit writes synchronously and blocks the caller. Its success result is not passed
            // on.
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }
}
