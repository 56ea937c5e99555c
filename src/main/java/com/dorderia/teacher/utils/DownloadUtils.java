/*
 * Copies an existing file into public storage. On Android 10 (Q) and later it inserts a MediaStore
 * row with a relative folder and streams the bytes into it through insert; on older versions
 * copyTo writes a plain file under the public folder. Both saveTo methods share this split and the
 * copy loop, and differ only in the collection and folder they choose.
 */
package com.dorderia.teacher.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts a downloaded file where the user finds it: pictures and videos in the media library, other
 * files in Downloads. Each returns the new item's Uri, or null when it could not be saved.
 */
public class DownloadUtils {

    public static Uri saveToMediaStore(Context context, File file, String mimeType, String displayName) {
        // A null display name falls back to the source file's name; mimeType must not be null, and
        // its video/ prefix picks Movies over Pictures.
        String name = displayName != null ? displayName : file.getName();
        boolean video = mimeType.startsWith("video/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return insert(context.getContentResolver(), collection, values, file);
        }
        // On these older versions, writing to the public folder needs the storage write
        // permission, and the returned Uri is a file: Uri.
        return copyTo(Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), name, file);
    }

    public static Uri saveToDownloads(Context context, File file, String displayName) {
        String name = displayName != null ? displayName : file.getName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // No MIME type is given for downloads; the Downloads collection exists only from Q on,
            // which is why this branch is gated.
            return insert(context.getContentResolver(), MediaStore.Downloads.EXTERNAL_CONTENT_URI, values, file);
        }
        return copyTo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name, file);
    }

    private static Uri insert(ContentResolver resolver, Uri collection, ContentValues values, File file) {
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            copy(in, out);
            return uri;
        } catch (IOException e) {
            // Removes the row inserted above so a failed copy leaves no empty entry in the media
            // library.
            resolver.delete(uri, null, null);
            return null;
        }
    }

    private static Uri copyTo(File dir, String name, File file) {
        File target = new File(dir, name);
        // The folder is created on demand, and if that fails nothing is written; an existing file
        // of the same name is overwritten.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return Uri.fromFile(target);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Streams in 8 KB chunks until read returns -1; the callers' try-with-resources close both
     * streams.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
