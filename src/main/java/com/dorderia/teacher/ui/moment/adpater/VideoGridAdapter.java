/*
 * Shows picked media in a grid, with one trailing add cell while the list holds fewer than
 * selectMax entries. getItemCount and getItemViewType together make the position just past the
 * last media item the add cell. onBindViewHolder hides the media views on that cell and sends its
 * taps to the add listener. Media cells pick a path (cut, compressed or original), show a Glide
 * thumbnail or an audio placeholder, and pass taps and long presses on with the holder's current
 * adapter position. setList keeps the caller's own list object, and neither setList nor remove
 * notifies the adapter, so callers must refresh it themselves.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.pictureselector.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.ViewHolder> {

    /**
     * Tag for the Log.i diagnostics written in onBindViewHolder.
     */
    public static final String TAG = "PictureSelector";
    /**
     * View type of the trailing add cell; TYPE_PICTURE covers every media cell, and both inflate
     * the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * Backing list; setList replaces this with the caller's list object, so later removals here
     * also change the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on media cells, 9 by default; it decides whether an add cell is appended in
     * getItemCount.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public VideoGridAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Rejects NO_POSITION (-1) and positions past the end, which can occur when a stale
            // position arrives after earlier removals.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds the cells from position to the end so they pick up their shifted
                // positions; any exception here is printed and swallowed.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置最大图片显示数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Only swaps the reference; call notifyDataSetChanged afterwards for the grid to update.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // Returns a new empty list when list is null, so callers never get null; otherwise returns
        // the live list itself.
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Only the upper bound is checked, so position must be non-negative; no notify call is
        // made.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with selectMax 9 gives 4 cells (3 media + add); 9 items gives 9 cells
        // and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is whichever position equals list.size(), one past the last media item.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout; the type only decides which child views
        // onBindViewHolder shows.
        View view = mInflater.inflate(R.layout.item_gv_video_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建一个ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once per inflated item and reused on every later bind of this
         * holder.
         */
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        ImageView mIvVideo;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            mIvVideo = view.findViewById(R.id.iv_video);
        }
    }

    /**
     * 判断是否为添加条目
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // True only for position list.size(); when the list is full, getItemCount stops before
        // that position, so no add cell is ever bound.
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            // Recycled holders may still show a media item's views, so the add cell hides the
            // delete icon, thumbnail and video badge.
            holder.mIvDel.setVisibility(View.GONE);
            holder.mImg.setVisibility(View.GONE);
            holder.mIvVideo.setVisibility(View.GONE);
            // Taps do nothing when no add listener has been set.
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // The delete icon stays hidden, but it still gets a listener that removes the item the
            // same way delete() does.
            holder.mIvDel.setVisibility(View.GONE);
            holder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound position,
                    // because earlier removals shift items without rebinding them.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && list.size() > position) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
            // position is below list.size() here, because the add cell was handled in the branch
            // above.
            LocalMedia media = list.get(position);
            // A null item or empty path returns before the thumbnail load and before any click or
            // long-press listeners are attached.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = null;
            // Example: isCut true and isCompressed false gives the cut path; isCut true and
            // isCompressed true gives the compress path; neither flag gives the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // The log lines only report paths and sizes; they have no effect on what is bound.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    // Integer division, so a 2047-byte file logs as 1k.
                    Log.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath())).length() / 1024 + "k");
                }
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            long duration = media.getDuration();
            // The duration label stays hidden for every media type; its icon and text below are
            // still set.
            holder.tvDuration.setVisibility(View.GONE);
            // The video badge shows whenever PictureMimeType.isHasVideo reports video for the
            // item's MIME type.
            holder.mIvVideo.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);

            // Audio items get the audio icon and a fixed placeholder image; all other items get
            // the video icon and a Glide load.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.GONE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.luck.picture.lib.R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.luck.picture.lib.R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(com.luck.picture.lib.R.drawable.picture_audio_placeholder);
            } else {
                // Unedited content paths are parsed into a Uri so Glide reads them through the
                // content resolver; cut or compressed results load as plain path strings.
                // centerCrop fills the cell, and DiskCacheStrategy.ALL caches both the source and
                // the resized image.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path)
                                && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //如果设置了监听器,则设置他的每一个条目点击事件
            if (mItemClickListener != null) {
                //点击事件
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens, so an item shifted by a removal
                    // reports its current index.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                //长按事件
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no click is fired after it.
                    return true;
                });
            }
        }
    }

    /**
     * Callback run when the trailing add cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 自定义条目点击接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Listeners are attached in onBindViewHolder only when non-null, so cells bound before
        // this setter runs have no item listener until they are bound again.
        this.mItemClickListener = listener;
    }

    public void setOnAddPicClickListener(onAddPicClickListener listener) {
        // Read each time the add cell is tapped, so it can be set or replaced at any time.
        this.mOnAddPicClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        // Like the item click listener, this is attached only to cells bound after it is set.
        this.mItemLongClickListener = listener;

    }
}
