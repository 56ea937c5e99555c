/*
 * Wraps one data item as a Delegate whose item type is its layout id, with a span size of two
 * unless the second constructor sets another.
 */
package com.dorderia.frame.delegate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorderia.frame.adapter.ItemViewHolder;

public abstract class ItemDelegate<T> implements Delegate {

    private Context mContext;
    private int spanSize = 2;
    private T t;

    public ItemDelegate(@NonNull T t) {
        this.t = t;
    }

    public ItemDelegate(int spanSize, @NonNull T t) {
        this.t = t;
        this.spanSize = spanSize;
    }

    public T getItem() {
        return t;
    }

    /**
     * item占用列数
     */
    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public int getItemType() {
        // Rows that use the same layout report the same item type.
        return getLayoutId();
    }

    @Override
    public void convert(ItemViewHolder holder, Context context) {
        // Only stores the context for getContext, which returns null until this runs, so overrides
        // should call super.
        this.mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * @param holder holder
     */
    public abstract void bind(ItemViewHolder holder, T t, int position);

    /**
     * @param o        数据
     * @param position 位置
     */
    public void onItemClicked(T o, int position) {

    }
}
