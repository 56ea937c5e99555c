/*
 * Turns a URI into a file. A file URI or a plain path maps straight to a File. A content URI is
 * streamed into the app's cache folder "uri2File", under a name taken from
 * FileUtils.getFileNameByUri or, failing that, from MD5Util.
 */
package com.dorderia.frame.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file for a URI: a file URI or plain path is its own file; a content URI is copied into the
 * app's cache under its display name.
 */
public final class UriUtils {

    private static final String COPY_DIR = "uri2File";

    private UriUtils() {
    }

    /**
     * The file, or null when a content URI cannot be read.
     */
    public static File uri2File(Uri uri) {
        // Schemes other than content, including none, are treated as paths. A URI with no path
        // falls back to its whole text.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = uri.getPath();
            return new File(path == null ? uri.toString() : path);
        }
        Context app = Utils.getApp();
        // getName keeps only the last part of the display name, so the copy always lands inside
        // COPY_DIR.
        String name = new File(FileUtils.getFileNameByUri(uri, app)).getName();
        // Names that are empty or would refer to a folder itself are not used.
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            // The MD5 of the URI text gives the same name for the same URI, so repeated copies
            // overwrite one file.
            name = MD5Util.md5(uri.toString());
        }
        File dir = new File(app.getCacheDir(), COPY_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // A file with the same name from an earlier copy is replaced, because writeStream
        // truncates it.
        File file = new File(dir, name);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // A provider can return a null stream. That case, and any read error, returns null
            // instead of a partial file.
            if (in == null) {
                return null;
            }
            FileUtils.writeStream(in, file);
            return file;
        } catch (IOException | RuntimeException e) {
            LogUtils.e("UriUtils", e);
            return null;
        }
    }
}
