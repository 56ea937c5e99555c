/*
 * Callback type for a long press on a picture grid item; it has no logic of its own.
 */
package com.dorderia.teacher.widget.pictureselector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item of a picture grid, with its holder (to start a drag), its adapter
 * position and the pressed view.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
