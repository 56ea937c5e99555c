/*
 * A single lazily created instance with no fields of its own. Each call looks up a TextView by id
 * inside the given row and sets either its text or its right-hand drawable, so the instance can be
 * shared freely.
 */
package com.dorderia.teacher.widget.expandableadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Shared helper of the expandable-list adapters: sets the content of a TextView found by id in a
 * row view.
 */
public class ViewHolder {

    private static ViewHolder instance;

    private ViewHolder() {
    }

    public static ViewHolder getInstance() {
        // The first call creates the instance; later calls return the same object.
        if (instance == null) {
            instance = new ViewHolder();
        }
        return instance;
    }

    public void setText(View convertView, int id, CharSequence text) {
        // id must name a TextView inside convertView. The lookup runs on every call and nothing is
        // cached.
        TextView textView = convertView.findViewById(id);
        textView.setText(text);
    }

    /**
     * Puts drawable at the right of the TextView's text, at its own size; null removes it.
     */
    public void setImageTextRight(View convertView, int id, Drawable drawable) {
        TextView textView = convertView.findViewById(id);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds the drawable already has, so the
            // intrinsic size is set first. Without it, empty bounds would hide the icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
