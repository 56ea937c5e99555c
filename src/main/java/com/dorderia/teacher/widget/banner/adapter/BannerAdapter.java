/*
 * Maps pager positions to data indices for the Banner's loop. getItemCount adds two pages when
 * there are at least two items, and getRealPosition folds any pager position back to a data index.
 * onBindViewHolder uses that index, so subclasses bind only real items and clicks report the real
 * index. onCreateViewHolder forces full-size pages because ViewPager2 requires them.
 */
package com.dorderia.teacher.widget.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner. With more than one item the pager gets two extra pages, a copy of the last
 * item before the first and a copy of the first after the last, so that scrolling past either end
 * can jump back without a visible seam. Positions handed to subclasses and listeners are always
 * indices in the data (0 .. size - 1).
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Never null: setDatas replaces null with an empty list.
     */
    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener mOnBannerListener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * Replaces the items (the list is kept, not copied); call notifyDataSetChanged afterwards.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * position is the data index and size is the number of items, never the pager's extended
     * count.
     */
    public abstract void onBindView(VH holder, T data, int position, int size);

    public void setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
    }

    /**
     * Number of items, without the two extra loop pages.
     */
    public int getRealCount() {
        return mDatas.size();
    }

    /**
     * Data index shown at a pager position. With 3 items the pager has 5 pages and positions 0..4
     * show items 2, 0, 1, 2, 0.
     */
    public int getRealPosition(int position) {
        int count = getRealCount();
        // With 0 or 1 items there are no copy pages, so position 0 is the item itself.
        if (count <= 1) {
            return 0;
        }
        // Page 0 with 3 items gives (0 - 1) % 3 = -1, since Java keeps the sign, and adding count
        // turns it into 2.
        int real = (position - 1) % count;
        if (real < 0) {
            real += count;
        }
        return real;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateHolder(parent, viewType);
        // The pager only accepts pages that fill it.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params == null) {
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final int real = getRealPosition(position);
        // data and real are captured at each bind, so a recycled page reports the item it now
        // shows.
        final T data = mDatas.get(real);
        onBindView(holder, data, real, getRealCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                if (mOnBannerListener != null) {
                    mOnBannerListener.OnBannerClick(data, real);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        // A single item gets no copies and cannot be scrolled; 3 items give 5 pages.
        return count > 1 ? count + 2 : count;
    }
}
