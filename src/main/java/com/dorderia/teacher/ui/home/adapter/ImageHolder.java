/*
 * Keeps the row's root view as an ImageView, and the cast throws if that root is any other view.
 */
package com.dorderia.teacher.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
