/*
 * Loads an image URL into an ImageView through Glide. Each entry point first asks canLoad whether
 * the context can still host a load. It then builds a request, optionally with a circle crop or a
 * GlideRoundTransform, and with the same drawable used as both placeholder and error image.
 * GlideRoundTransform supplies its own equality and disk-cache key, so Glide can reuse results for
 * equal radii.
 */
package com.dorderia.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loads into an ImageView with Glide: as is, as a circle, or with rounded corners. The int
 * after the view is the drawable or color shown while loading and when the load fails. Loads for
 * a null context or a finished activity are skipped.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // Glide.with ties the request to the context's lifecycle, so it stops with the
            // activity that owns it.
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadImg(Context context, String url, ImageView imageView, int placeholder) {
        if (canLoad(context)) {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).circleCrop().into(imageView);
        }
    }

    public static void loadRoundImg(Context context, String url, ImageView imageView, int placeholder) {
        if (canLoad(context)) {
            Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * Center-cropped with corners rounded by radius dp.
     */
    public static void loadRadiusImg(Context context, String url, ImageView imageView, int placeholder, int radius) {
        if (canLoad(context)) {
            // The radius is given in dp and turned into pixels here. For example, 8 dp at density
            // 3 gives 24 px.
            Glide.with(context).load(url).transform(new GlideRoundTransform(DensityUtils.dp2px(radius)))
                    .placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * Glide.with refuses a destroyed activity, so loads for one are skipped here instead.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        // Wrappers such as a themed context around an activity are unwrapped until an Activity is
        // reached. The loop stops at Activity, which is itself a ContextWrapper, so it never
        // unwraps past it.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        // Contexts that are not activities, such as the application, always pass.
        return !(base instanceof Activity) || !(((Activity) base).isFinishing() || ((Activity) base).isDestroyed());
    }

    /**
     * Center-crops to the target size, then rounds the corners by radius pixels.
     */
    public static class GlideRoundTransform extends BitmapTransformation {

        /**
         * Fixed identity mixed into hashCode and the disk cache key, so that only this transform
         * with the same radius shares cached images.
         */
        private static final String ID = "com.dorderia.frame.utils.GlideUtils.GlideRoundTransform";

        /**
         * Radius in pixels, already converted from dp by the caller.
         */
        private final int radius;

        public GlideRoundTransform(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Cropping first puts the rounded corners on the bitmap's final edges.
            Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return TransformationUtils.roundedCorners(pool, cropped, radius);
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transforms when building memory-cache keys, so equal radii must
            // compare equal.
            return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals: the same radius always gives the same hash.
            return ID.hashCode() * 31 + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
            // The radius is added as 4 big-endian bytes, so, for example, 24 px and 25 px land in
            // different disk cache entries.
            messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        }
    }
}
