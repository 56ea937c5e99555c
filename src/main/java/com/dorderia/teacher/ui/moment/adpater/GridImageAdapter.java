/*
 * Shows a growing set of picked media as a grid and lets the user add or remove entries.
 * getItemCount and isAddCell together define the layout: picture cells take positions 0 to size-1,
 * and while the list is below the cap one extra cell at position size becomes the add cell.
 * onBindViewHolder rebinds recycled holders of either kind, so each branch resets everything the
 * other one sets: scale type, delete mark, click handlers and the Glide load. Taps are resolved
 * through the holder's current adapter position. The delete mark edits mData directly and sends
 * its own notifications, while changes made through setList or remove must be followed by a notify
 * from the caller.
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
import com.dorderia.teacher.utils.LocalMediaUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures (or video) as a grid of square cells, followed by an "add" cell while fewer
 * than selectMax (9 unless set) are picked. Each picture cell has a delete mark that removes it
 * from the list.
 * <p>
 * setList keeps the given list itself (removing a picture removes it from the caller's list too),
 * and neither setList nor remove notifies: the caller does.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the "add" cell.
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type of a picture cell.
     */
    public static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Decode size for each thumbnail is a quarter of the screen width, e.g. 270 px on a 1080 px
     * wide screen; Math.max keeps it at least 1 so Glide's override always gets a positive size.
     */
    private final int mThumbnailSize;
    private List<LocalMedia> mData = new ArrayList<>();
    private int mSelectMax = 9;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * Tapping the "add" cell.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Long-pressing a picture cell; holder is the cell's view holder (e.g. to start a drag).
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * @param onAddPicClickListener called when the "add" cell is tapped; may be null
     */
    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
        mThumbnailSize = Math.max(1, context.getResources().getDisplayMetrics().widthPixels / 4);
    }

    public void setList(List<LocalMedia> list) {
        // A null list is replaced by a fresh empty list, which is then not shared with the caller.
        mData = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public List<LocalMedia> getData() {
        return mData;
    }

    /**
     * The most pictures the grid takes; the "add" cell shows only while fewer are picked.
     */
    public void setSelectMax(int selectMax) {
        // Rebinding is skipped when the cap is unchanged; a new cap can add or drop the add cell,
        // so a full refresh follows.
        if (mSelectMax != selectMax) {
            mSelectMax = selectMax;
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the picture at position from the list, if there is one there.
     */
    public void remove(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
        }
    }

    /**
     * Tapping a picture cell; position indexes getData().
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 pictures and a cap of 9 there are 4 cells, the last being the add cell; with 9
        // pictures there are 9 cells and no add cell.
        if (mData.size() < mSelectMax) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddCell(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isAddCell(int position) {
        // Position size exists only when getItemCount added the extra cell, so the add cell is
        // always last and is never shown once the cap is reached.
        return position == mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_image_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Cancels any load still aimed at this recycled view, so a picture requested for its
            // earlier use cannot land on top of the camera icon.
            Glide.with(mContext).clear(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.ic_camera_theme);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // Otherwise a holder last used for a picture would keep its long-press handler.
            holder.itemView.setOnLongClickListener(null);
            return;
        }

        LocalMedia media = mData.get(position);
        String path = LocalMediaUtils.getPath(media);
        // Content URI strings are parsed into a Uri so Glide reads them through the content
        // resolver; file paths, and empty or null ones, are passed on as they are.
        Object model = !TextUtils.isEmpty(path) && PictureMimeType.isContent(path) ? Uri.parse(path) : path;
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext)
                .load(model)
                .override(mThumbnailSize)
                .centerCrop()
                .placeholder(R.color.color_picture_default)
                .error(R.color.color_picture_default)
                .into(holder.image);

        // Needed again because a holder recycled from the add cell has the mark hidden.
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so taps stay
                // correct after earlier removals have shifted the cells; a holder being removed
                // reports NO_POSITION and the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= mData.size()) {
                    return;
                }
                // With a cap of 9 and 9 pictures there are 9 cells; after removing one there are 8
                // pictures plus the add cell, still 9 cells, so a single removal notice would
                // leave the count out of step.
                boolean wasFull = mData.size() >= mSelectMax;
                mData.remove(index);
                if (wasFull) {
                    // The "add" cell comes back, so the item count does not simply drop by one.
                    notifyDataSetChanged();
                } else {
                    notifyItemRemoved(index);
                    // Rebinds the cells that moved up: removing index 2 of 5 pictures (cap 9)
                    // leaves 5 cells, so cells 2 to 4 are refreshed, the add cell included.
                    notifyItemRangeChanged(index, getItemCount() - index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // The size check keeps an out-of-range index, such as one that points at the add
                // cell after the list changed, from reaching the listener.
                if (mOnItemClickListener != null && index != RecyclerView.NO_POSITION && index < mData.size()) {
                    mOnItemClickListener.onItemClick(v, index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int index = holder.getAdapterPosition();
                // Returning true consumes the press so no click follows; without a listener the
                // press falls through to the normal tap.
                if (mItemLongClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both views come from item_grid_image_select; the same holder serves add and picture cells,
     * which differ only in how onBindViewHolder sets them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            delete = view.findViewById(R.id.iv_del);
        }
    }
}
