/*
 * Chooses which runtime permissions to request for reading shared media, by Android version.
 */
package com.dorderia.frame.utils;

import android.Manifest;
import android.os.Build;

/**
 * The permissions needed to read the user's pictures, videos, audio and files: the media
 * permissions from Android 13 on, external storage before it.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static String[] getPermissionsREAD() {
        // API level 33 is Android 13, where storage access is split into per-media permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        // On older versions, write permission is requested along with read.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
