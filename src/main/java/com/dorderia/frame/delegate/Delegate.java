/*
 * Describes one row of a multi-type list: the layout it inflates, how many grid columns it spans
 * (two unless overridden), and how it fills an ItemViewHolder.
 */
package com.dorderia.frame.delegate;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorderia.frame.adapter.ItemViewHolder;

public interface Delegate extends MultiItemEntity {

    /**
     * 布局Id
     */
    @LayoutRes
    int getLayoutId();

    /**
     * item占用列数
     */
    default int getSpanSize() {
        return 2;
    }

    /**
     * @param holder holder
     * @param context context
     */
    void convert(ItemViewHolder holder, Context context);
}
