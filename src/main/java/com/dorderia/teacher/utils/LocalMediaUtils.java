/*
 * Resolves which of a LocalMedia's several path fields to use: getPath checks the compressed copy
 * first and otherwise falls through to getPathNoCompress's chain.
 */
package com.dorderia.teacher.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Picks the file path of a picked media item that should be used (uploaded, keyed, previewed).
 */
public class LocalMediaUtils {

    private LocalMediaUtils() {
    }

    /**
     * The compressed file when the media has one (the upload queue's video compression sets only
     * compressPath, not the compressed flag), otherwise the same as
     * {@link #getPathNoCompress(LocalMedia)}.
     */
    public static String getPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return getPathNoCompress(media);
    }

    /**
     * Ignores any compressed copy. In order of preference: the cropped file when the media was
     * cropped, the Android Q sandbox copy, the real path, and finally the original path.
     */
    public static String getPathNoCompress(LocalMedia media) {
        // The cut path counts only when isCut is also set, so a leftover cut path on an uncropped
        // item is skipped.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        // The last resort; it may itself be empty or a content URI string, which the grid adapters
        // check before loading.
        return media.getPath();
    }
}
