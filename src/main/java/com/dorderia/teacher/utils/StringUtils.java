/*
 * Reads this package's own PackageInfo on each call and returns its version fields, with empty
 * values when it cannot be read.
 */
package com.dorderia.teacher.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version as the About screen shows it.
 */
public class StringUtils {

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives "" when the package info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The int versionCode is widened to long; 0 means the info was unavailable.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
