/*
 * Turns a video into a still picture file: MediaMetadataRetriever reads one frame, which is
 * written as a JPEG into the cache folder and returned as a path for places that expect a picture.
 */
package com.dorderia.teacher.widget.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Picture files made from media the app handles.
 */
public class ImageCacheUtils {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ImageCacheUtils() {
    }

    /**
     * Takes the first frame of the video at path (a file path or a content:// URI), saves it as a
     * JPEG in the app's cache folder and returns that file's path; null when the video cannot be
     * read or has no frame. The same video always maps to the same file, which is rewritten.
     */
    public static String getVideoThumbnailPath(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content://")) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            // The name comes from the hash of the path string, so a repeat call for the same path
            // overwrites the earlier thumbnail instead of adding files.
            File thumbnail = new File(dir, "video_thumb_" + Integer.toHexString(path.hashCode()) + ".jpg");
            OutputStream out = new FileOutputStream(thumbnail);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return thumbnail.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the early null return, so the retriever is always
            // freed; a failure while releasing is ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
