/*
 * Displays a given list of media read-only, with no add cell, no delete mark and a single view
 * type. getItemCount caps the visible cells at mSelectMax, and onBindViewHolder loads each cell's
 * picture with Glide at a decode size fixed in the constructor from the column count. setList and
 * setSelectMax both refresh the whole grid themselves, and taps are reported with the holder's
 * position at tap time.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorderia.teacher.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a moment as square cells of a three-column grid. Shows at most selectMax of the
 * items (9 unless set). A tap reports the cell's position in the list.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    private final Context mContext;
    private final int mThumbnailSize;
    private List<LocalMedia> mData = new ArrayList<>();
    private int mSelectMax = 9;
    private OnItemClickListener mOnItemClickListener;

    public ImageGridAdapter(Context context) {
        this(context, 3);
    }

    /**
     * columns only sizes the thumbnails Glide decodes (screen width / columns).
     */
    protected ImageGridAdapter(Context context, int columns) {
        mContext = context;
        // Integer division: a 1080 px wide screen gives 360 px for 3 columns; Math.max keeps the
        // size positive when the width is below columns, and columns must not be 0.
        mThumbnailSize = Math.max(1, context.getResources().getDisplayMetrics().widthPixels / columns);
    }

    public void setList(List<LocalMedia> list) {
        mData = list == null ? new ArrayList<LocalMedia>() : list;
        // Unlike GridImageAdapter.setList, this refreshes the grid itself.
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return mData;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A list of 12 shows only its first 9 items; positions past the cap are never bound.
        return Math.min(mData.size(), mSelectMax);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        LocalMedia media = mData.get(position);
        // The compressed copy is used only when the compressed flag is also set, whereas
        // LocalMediaUtils.getPath, used by GridImageAdapter, takes compressPath whenever it is
        // non-empty.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        // Content URI strings become a Uri for Glide; anything else, including an empty or null
        // path, goes in as it is.
        Object model = !TextUtils.isEmpty(path) && PictureMimeType.isContent(path) ? Uri.parse(path) : path;
        Glide.with(mContext)
                .load(model)
                .override(mThumbnailSize)
                .centerCrop()
                .placeholder(R.color.color_picture_default)
                .error(R.color.color_picture_default)
                .into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so the reported index matches the current list; a NO_POSITION
                // tap during a pending change is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
        }
    }
}
