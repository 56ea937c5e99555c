/*
 * Holds only the ViewFactory interface; the private constructor keeps the class from being
 * instantiated.
 */
package com.dorderia.teacher.widget.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the page factory type used by banner page builders.
 */
public final class BannerView {

    private BannerView() {
    }

    /**
     * Builds the view shown for one banner item.
     */
    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }
}
