/*
 * A single engine instance is handed to the picture selector. onCachePath blocks until Glide's
 * download future completes, and turns any failure into a null path.
 */
package com.dorderia.teacher.widget.pictureselector;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture selector a local file for a remote picture: Glide downloads it into its disk
 * cache (or finds it there) and the cached file's path is returned. Runs on the caller's thread,
 * which must not be the main thread; null when the download fails.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * Creates the one instance on first use and returns it afterwards.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // get() blocks until the file is in Glide's disk cache or the load fails.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file != null ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            // Any failure, including interruption of the waiting thread, is logged and yields
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
