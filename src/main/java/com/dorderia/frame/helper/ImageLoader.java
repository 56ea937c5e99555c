package com.dorderia.frame.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorderia.frame.R;

/**
 * Loads list images into their views with Glide, the default picture color standing in while
 * loading and on failure where asked.
 */
public final class ImageLoader {

    /**
     * Created when the class loads; it has no fields, so sharing it between callers is harmless.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void show(ImageView imageView, String url, boolean placeholder) {
        // Glide.with(imageView) scopes the load to the host of that view, so the request stops
        // with it.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (placeholder) {
            // The same colour is used while loading and when the load fails, so a broken URL looks
            // like a load still in progress.
            request = request.placeholder(R.color.pic_default_bg).error(R.color.pic_default_bg);
        }
        request.into(imageView);
    }

    /**
     * Loads the image cropped to a circle, e.g. an avatar.
     */
    public void circle(ImageView imageView, String url) {
        // circleCrop() also crops the loaded image, so non-square pictures lose their edges; the
        // placeholder colour is always applied here.
        Glide.with(imageView).load(url).circleCrop()
                .placeholder(R.color.pic_default_bg).error(R.color.pic_default_bg).into(imageView);
    }
}
