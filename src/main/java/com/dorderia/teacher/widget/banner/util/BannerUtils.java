/*
 * Static helpers for building banner pages: one inflates a page with full-size layout params, the
 * other rounds a view's corners through its outline.
 */
package com.dorderia.teacher.widget.banner.util;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Helpers for banner pages.
 */
public class BannerUtils {

    /**
     * Inflates a page layout for the banner's pager. A page must fill the pager, so its layout
     * params are made MATCH_PARENT in both directions whatever the layout says.
     */
    public static View getView(ViewGroup parent, int layoutId) {
        // Inflating with the parent but not attaching builds layout params of the parent's type
        // without adding the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Clips the view (and what it draws) to a rectangle with corners of the given radius in px.
     */
    public static void setBannerRound(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle uses the view's size at the moment the outline is built, from the
                // top-left corner.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline would only shape shadows; with it the content is cut
        // to the rounded rectangle.
        view.setClipToOutline(true);
    }
}
