/*
 * Binds each pending moment upload to a list row showing caption, publish time, error text, a
 * cover thumbnail and upload state, and wires the retry and delete buttons to the upload helper
 * held by TeacherApplication. convert parses the moment's media list from a JSON string, picks a
 * cover path by moment type, then sets the status text, progress and button visibility from the
 * compressing, uploading and failure flags. Retry saves the moment with its need-upload flag set,
 * then checks the network asynchronously before handing the moment back for re-upload. Delete
 * passes the moment to the same helper for removal.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.Moment;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MomentUploadAdapter extends BaseQuickAdapter<Moment, BaseViewHolder> {

    public MomentUploadAdapter() {
        // No initial data is supplied; rows appear once moments are set through BaseQuickAdapter's
        // data methods.
        super(R.layout.layout_item_moment_upload, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Moment item) {
        holder.setText(R.id.tv_moment_des, item.getMomentCaption());
        String type = item.getMomentType();
        List<LocalMedia> mediaList = new ArrayList<>();

        ImageView imageView = holder.getView(R.id.sv_big_image);
        ImageView ivPlay = holder.getView(R.id.iv_video);
        FrameLayout flImage = holder.getView(R.id.fl_image);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvProcess = holder.getView(R.id.tv_process);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvError = holder.getView(R.id.tv_error);
        tvError.setText(item.getFailedError());
        TextView tvEdit = holder.getView(R.id.tv_upload_edit);
        TextView tvRetry = holder.getView(R.id.tv_upload_retry);
        TextView tvDelete = holder.getView(R.id.tv_upload_delete);
        String cover = "";
        tvTime.setText(item.getPublishedTime());
        // The media list is stored on the moment as a JSON string and parsed again on every bind;
        // the TypeToken gives Gson the generic LocalMedia element type.
        mediaList = GsonUtils.fromJson(item.getLocalMedias(), new TypeToken<ArrayList<LocalMedia>>() {
        }.getType());
        // Type is compared with equals on the stored string, so only the exact values "photo" and
        // "video" show an image; for photos the cover is the first item's compressed path.
        if (type.equals("photo")) {
            flImage.setVisibility(View.VISIBLE);
            if (mediaList != null)
                cover = mediaList.get(0).getCompressPath();
            ivPlay.setVisibility(View.GONE);
        } else if (type.equals("video")) {
            flImage.setVisibility(View.VISIBLE);
            // For video the cover falls back in order: compressed path if non-empty, else the
            // Android Q copy path if non-empty, else the plain path; e.g. compressed "" and Q path
            // "/a.mp4" gives "/a.mp4".
            cover = mediaList.get(0).getCompressPath() != null && mediaList.get(0).getCompressPath().length() > 0 ? mediaList.get(0).getCompressPath()
                    : mediaList.get(0).getAndroidQToPath() != null && mediaList.get(0).getAndroidQToPath().length() > 0?mediaList.get(0).getAndroidQToPath(): mediaList.get(0).getPath();
            ivPlay.setVisibility(View.VISIBLE);
        } else //纯文字和纯语音不显示图片
        {
            flImage.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
        }
        // The load is issued on every bind, including rows whose image frame is hidden, so a
        // recycled ImageView's earlier request is replaced rather than left showing another row's
        // picture.
        Glide.with(getContext()).load(cover).centerCrop().placeholder(com.dorderia.frame.R.color.pic_default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        boolean isFailed = item.isUploadFailure();
        // Progress shows only while uploading and not failed, e.g. progress 45 shows "45%"; the
        // uploading status set here can still be replaced by the compressing text in the next
        // block.
        if (item.isUpload() && !isFailed) {
            String textProcess = item.getUploadProgress() + "%";
            tvStatus.setText(getContext().getText(R.string.moment_upload));
            tvProcess.setVisibility(View.VISIBLE);
            tvProcess.setText(textProcess);
        } else {
            tvProcess.setVisibility(View.GONE);
        }

        // Compressing hides retry since there is nothing to resend yet; failure and every other
        // state show both retry and delete, and the final branch leaves the status text unchanged.
        if (item.isCompressing()) {
            tvRetry.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvStatus.setText(getContext().getText(R.string.moment_compressing));
        } else if (item.isUploadFailure()) {
            tvRetry.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tvStatus.setText(getContext().getText(R.string.moment_upload_failed));
        } else {
            tvRetry.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }

        if (item.isUploadFailure()) {
            tvRetry.setText("重新上传");
        }
        //目前不提供编辑功能
        tvEdit.setVisibility(View.GONE);
        // A new listener is attached on each bind and captures this row's moment and views, so a
        // click always acts on the item last bound to the row.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set and saved before the network check, so the moment is persisted
                // as needing upload even when the device turns out to be offline.
                item.setNeedUpload(true);
                TeacherApplication.getUploadUtil().saveMoment(item);
                // The callback updates the captured views directly instead of notifying the
                // adapter, so the row changes without a rebind.
                NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isConnectedNetwork) {
                        if (isConnectedNetwork) {
                            tvRetry.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.VISIBLE);
                            // Clearing the retry count and upload flag before reUpload lets the
                            // helper start this moment's attempt afresh.
                            item.setRetryCount(0);
                            item.setNeedUpload(true);
                            item.setUpload(false);
                            TeacherApplication.getUploadUtil().reUpload(item);
                        } else {
                            ToastUtils.showShort(getContext().getString(R.string.network_error));
                            tvRetry.setVisibility(View.VISIBLE);
                            tvDelete.setVisibility(View.VISIBLE);
                            tvStatus.setText(getContext().getString(R.string.moment_upload_failed));
                        }
                    }
                });
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal goes through the helper only; this handler does not remove the row from
                // the adapter itself.
                TeacherApplication.getUploadUtil().removeMoment(item);
            }
        });
    }
}
