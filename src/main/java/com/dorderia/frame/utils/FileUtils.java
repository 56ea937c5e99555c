package com.dorderia.frame.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File names and extensions taken from paths or URLs, the app's cache files, and existence,
 * length, copy and delete of files. Paths may also be "content://" URIs where a file is read.
 */
public final class FileUtils {

    /**
     * Sub-folder of the app's internal files folder for moment cache files.
     */
    private static final String MOMENT_DIR = "moment";
    /**
     * Sub-folder of the cache folder chosen by getDocumentCacheAppDir.
     */
    private static final String DOCUMENT_DIR = "document";

    private FileUtils() {
    }

    /**
     * The last segment of a path or URL, with its extension: "a/b/IMG_01.jpg" gives "IMG_01.jpg".
     * Null gives "".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Only '/' separates, so a backslash stays part of the name. A trailing slash, as in
        // "a/b/", gives "".
        int slash = path.lastIndexOf('/');
        return slash == -1 ? path : path.substring(slash + 1);
    }

    /**
     * The file name without its extension: "a/b/IMG_01.jpg" gives "IMG_01".
     */
    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        // Working on the name rather than the path keeps a dot in a folder from counting. "a.b/c"
        // gives "c", and "a.tar.gz" gives "a.tar". ".hidden" gives "", because its dot is at index
        // 0.
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * The file name's extension without the dot, case kept: "a/b/IMG_01.JPG" gives "JPG". No
     * extension gives "".
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        // "a.tar.gz" gives "gz", and ".hidden" gives "hidden".
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /**
     * The display name a content URI offers, else the URI's last path segment.
     */
    public static String getFileNameByUri(Uri uri, Context context) {
        // Only content URIs are queried. Any other scheme goes straight to the last path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // The query may return null, an empty cursor or a null name. Each of these falls
                // through to the path segment.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LogUtils.e("FileUtils", e);
            }
        }
        String segment = uri.getLastPathSegment();
        // A URI with no path segments gives "". A segment that still has slashes inside is cut to
        // its last part.
        return segment == null ? "" : getFileName(segment);
    }

    /**
     * Path of a moment cache file (the moment draft or the moments waiting for upload) in the
     * app's files folder, which is made if missing.
     */
    public static String getCacheMomentFilePath(String fileName, Context context) {
        File dir = new File(context.getFilesDir(), MOMENT_DIR);
        if (!dir.isDirectory()) {
            // The result of mkdirs is ignored, so the returned path may sit in a folder that does
            // not exist.
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Whether the moment cache file of that name exists.
     */
    public static boolean isExits(String fileName, Context context) {
        // This goes through getCacheMomentFilePath, so checking also creates the moment folder. A
        // folder with that name counts as not existing.
        return new File(getCacheMomentFilePath(fileName, context)).isFile();
    }

    /**
     * Folder where opened documents are kept, in the app's external cache when there is one, else
     * its internal cache; made if missing. A null context uses the application.
     */
    public static String getDocumentCacheAppDir(Context context) {
        // A null context is replaced by Utils.getApp().
        Context app = context == null ? Utils.getApp() : context;
        File cache = app.getExternalCacheDir();
        // getExternalCacheDir returns null when no external storage is available.
        if (cache == null) {
            cache = app.getCacheDir();
        }
        File dir = new File(cache, DOCUMENT_DIR);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with all it holds. True when nothing is left at the path,
     * including when there was nothing.
     */
    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            // Empty or null returns false, while a path that does not exist returns true from the
            // overload below.
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so only folders recurse. The children's results are
        // ignored. If any child is left, the folder is not empty and file.delete() then returns
        // false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Whether the file, or the content URI, can be found.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (isContent(path)) {
            // A content URI counts as existing when a read descriptor can be opened.
            // try-with-resources closes the descriptor again.
            try (AssetFileDescriptor fd = Utils.getApp().getContentResolver()
                    .openAssetFileDescriptor(Uri.parse(path), "r")) {
                return fd != null;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return new File(path).isFile();
    }

    /**
     * Length in bytes of the file or content URI, or -1 when it is missing or unknown.
     */
    public static long getFileLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        if (isContent(path)) {
            try (AssetFileDescriptor fd = Utils.getApp().getContentResolver()
                    .openAssetFileDescriptor(Uri.parse(path), "r")) {
                // getLength can itself be AssetFileDescriptor.UNKNOWN_LENGTH, which is -1, so
                // "unknown" and "missing" look the same to callers.
                return fd == null ? -1 : fd.getLength();
            } catch (IOException | RuntimeException e) {
                return -1;
            }
        }
        File file = new File(path);
        // A folder also gives -1.
        return file.isFile() ? file.length() : -1;
    }

    /**
     * Copies a file or content URI to a file path, making its folders and replacing what is
     * there. Returns whether the copy was made.
     */
    public static boolean copy(String srcPath, String destPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            return false;
        }
        File dest = new File(destPath);
        // Copying a file onto itself returns true without touching it. Otherwise the truncating
        // output in writeStream would empty the source before it was read. A content source never
        // matches here, because it is compared as a file path.
        if (dest.getAbsoluteFile().equals(new File(srcPath).getAbsoluteFile())) {
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = isContent(srcPath)
                ? Utils.getApp().getContentResolver().openInputStream(Uri.parse(srcPath))
                : new FileInputStream(srcPath)) {
            // openInputStream can return null for some providers.
            if (in == null) {
                return false;
            }
            return writeStream(in, dest);
        } catch (IOException | RuntimeException e) {
            LogUtils.e("FileUtils", e);
            return false;
        }
    }

    /**
     * Package-private so UriUtils can use it. It truncates dest and copies until end of stream.
     * The caller owns and closes in. It only ever returns true; failures arrive as IOException.
     */
    static boolean writeStream(InputStream in, File dest) throws IOException {
        try (OutputStream out = new FileOutputStream(dest, false)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return true;
    }

    private static boolean isContent(String path) {
        return path.startsWith(ContentResolver.SCHEME_CONTENT + "://");
    }
}
