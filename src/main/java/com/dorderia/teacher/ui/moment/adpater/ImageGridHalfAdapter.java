/*
 * Reuses all of ImageGridAdapter's binding, capping and tap handling; passing 2 columns only
 * doubles the decode size, e.g. 540 px on a 1080 px screen.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;

/**
 * Pictures of a moment as square cells of a two-column grid (used for 2 or 4 pictures); the
 * thumbnails are decoded at half the screen width.
 */
public class ImageGridHalfAdapter extends ImageGridAdapter {

    public ImageGridHalfAdapter(Context context) {
        super(context, 2);
    }
}
