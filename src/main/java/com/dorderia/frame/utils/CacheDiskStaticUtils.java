/*
 * A small disk cache for Serializable values. Each key maps to one file under the app cache
 * folder's cacheUtils directory, named by MD5Util.md5(key). put() writes with Java serialization,
 * and a null value deletes the file. Reads return a default when the file is missing or cannot be
 * read back, so callers never see the I/O or class errors. Android may clear the cache folder on
 * its own, so every value can vanish.
 */
package com.dorderia.frame.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable values kept on disk by key, one file per key in the app's cache folder.
 */
public final class CacheDiskStaticUtils {

    private static final String CACHE_DIR = "cacheUtils";

    private CacheDiskStaticUtils() {
    }

    /**
     * Stores the value under the key; null removes the key.
     */
    public static void put(String key, Serializable value) {
        File file = file(key);
        if (value == null) {
            // Deleting a missing file is harmless, so put(key, null) on an absent key does
            // nothing.
            file.delete();
            return;
        }
        File dir = file.getParentFile();
        // The folder is created on first write; reads before that just find no file.
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e("CacheDiskStaticUtils", e);
            // Removes a partly written file, so a later read gets the default instead of a
            // half-written value.
            file.delete();
        }
    }

    public static Object getSerializable(String key) {
        return getSerializable(key, null);
    }

    /**
     * The value stored under the key, or defaultValue when there is none or it can no longer be
     * read.
     */
    public static Object getSerializable(String key, Object defaultValue) {
        File file = file(key);
        // No file, or a directory under that name, gives defaultValue without opening anything.
        if (!file.isFile()) {
            return defaultValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            LogUtils.e("CacheDiskStaticUtils", e);
            return defaultValue;
        }
    }

    /**
     * Removes every stored value.
     */
    public static void clear() {
        // listFiles() returns null when the folder does not exist yet, so clearing before any put
        // does nothing.
        File[] files = new File(Utils.getApp().getCacheDir(), CACHE_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File file(String key) {
        // Keys are stored only as their MD5Util.md5 names, so two keys that produce the same name
        // share one file.
        return new File(new File(Utils.getApp().getCacheDir(), CACHE_DIR), MD5Util.md5(key));
    }
}
