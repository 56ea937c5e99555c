/*
 * Builds PictureParameterStyle and PictureCropParameterStyle objects for the picture selector
 * library, filling their public colour fields from the app's colour resources. getDefaultStyle and
 * getWhiteStyle set the same fields and differ only in bar colours and text contrast; both hide
 * the delete control in external preview.
 */
package com.dorderia.teacher.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * Looks of the picture selector's screens in the app's colours. Fields left at 0 keep the
 * selector's own defaults.
 */
public class PictureAnimationStyleUtils {

    /**
     * Title and status bar in the theme colour with white text.
     */
    public static PictureParameterStyle getDefaultStyle(Context context) {
        int theme = ContextCompat.getColor(context, R.color.color_theme);
        int white = ContextCompat.getColor(context, R.color.white);
        int light = ContextCompat.getColor(context, R.color.color_font_light);
        PictureParameterStyle style = new PictureParameterStyle();
        // false keeps the status bar icons light, which stays readable on the theme colour.
        style.isChangeStatusBarFontColor = false;
        style.isOpenCompletedNumStyle = false;
        style.isOpenCheckNumStyle = false;
        style.pictureStatusBarColor = theme;
        style.pictureTitleBarBackgroundColor = theme;
        style.pictureTitleTextColor = white;
        style.pictureCancelTextColor = white;
        // The confirm and preview texts use the theme colour when active and the light font colour
        // in their inactive (Un-) variants.
        style.pictureCompleteTextColor = theme;
        style.pictureUnCompleteTextColor = light;
        style.picturePreviewTextColor = theme;
        style.pictureUnPreviewTextColor = light;
        style.pictureNavBarColor = theme;
        // Pictures opened from a moment are only viewed, never removed.
        style.pictureExternalPreviewGonePreviewDelete = true;
        return style;
    }

    /**
     * White title and status bar with dark text and dark status bar icons.
     */
    public static PictureParameterStyle getWhiteStyle(Context context) {
        int theme = ContextCompat.getColor(context, R.color.color_theme);
        int white = ContextCompat.getColor(context, R.color.white);
        int dark = ContextCompat.getColor(context, R.color.color_font_common);
        int light = ContextCompat.getColor(context, R.color.color_font_light);
        PictureParameterStyle style = new PictureParameterStyle();
        // true switches the status bar icons to dark, which the white bar needs.
        style.isChangeStatusBarFontColor = true;
        style.isOpenCompletedNumStyle = false;
        style.isOpenCheckNumStyle = false;
        style.pictureStatusBarColor = white;
        style.pictureTitleBarBackgroundColor = white;
        style.pictureTitleTextColor = dark;
        style.pictureCancelTextColor = dark;
        // The active and inactive text pairs match getDefaultStyle; only the bars and title texts
        // change.
        style.pictureCompleteTextColor = theme;
        style.pictureUnCompleteTextColor = light;
        style.picturePreviewTextColor = theme;
        style.pictureUnPreviewTextColor = light;
        style.pictureNavBarColor = white;
        // As in getDefaultStyle, external preview shows no delete control.
        style.pictureExternalPreviewGonePreviewDelete = true;
        return style;
    }

    /**
     * Crop screen with the theme-coloured title and status bar and white title text.
     */
    public static PictureCropParameterStyle getCropParameterStyle(Context context) {
        int theme = ContextCompat.getColor(context, R.color.color_theme);
        int white = ContextCompat.getColor(context, R.color.white);
        // The arguments are the title bar colour, the status bar colour, the title text colour,
        // and false to leave the status bar icons light.
        return new PictureCropParameterStyle(theme, theme, white, false);
    }
}
