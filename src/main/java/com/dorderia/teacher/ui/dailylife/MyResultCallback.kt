/*
 * Applies a media-picker result to DailyLifeAddActivity: the first item picks a branch that sets
 * the grid's slot limit and merges or replaces images, a second pass marks web and
 * userfiles/dailylife/ paths as already compressed, and the grid is reloaded from images.
 */
package com.dorderia.teacher.ui.dailylife

import android.os.Build
import com.dorderia.frame.utils.LogUtils
import com.dorderia.teacher.ui.moment.adpater.GridImageAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.lang.ref.WeakReference

/**
 * Puts the picked media into the activity's image list and refreshes the grid adapter.
 */
class MyResultCallback internal constructor(
    private val activity: DailyLifeAddActivity,
    adapter: GridImageAdapter
) : OnResultCallbackListener<LocalMedia> {
    /**
     * A weak reference, so this callback does not keep the adapter alive.
     */
    private val mAdapterWeakReference: WeakReference<GridImageAdapter>

    init {
        mAdapterWeakReference = WeakReference(adapter)
    }

    /**
     * An empty result skips both loop bodies, so images and the slot limit stay unchanged and the
     * grid simply reloads.
     */
    override fun onResult(result: MutableList<LocalMedia>) {
        // The first item decides the branch. A non-MP4 item breaks out at once, while MP4 items
        // keep looping and each replaces images with the whole result.
        for (media in result) {
            // Example: [video] leaves images = [video] with one slot, while [photo, video] takes
            // the else branch at once, so the video is treated like a photo.
            if (media.mimeType == PictureMimeType.ofMP4()) {
                if (media.compressPath == null || media.compressPath == "") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.androidQToPath else media.path
                }
                // images now refers to the picker's list object itself, not a copy.
                activity.images = result
                // The !! throws if imagesAdapter is still null, so a result must not arrive before
                // the activity sets it.
                val adapter: GridImageAdapter = activity.imagesAdapter!!
                // A video limits the grid to one slot; images allow nine.
                adapter.setSelectMax(1)
            } else {
                val adapter: GridImageAdapter = activity.imagesAdapter!!
                adapter.setSelectMax(9)
                if (!activity.mode) {
                    // When mode is false, a single pick is appended to the existing images and a
                    // larger result replaces them.
                    if (result.size == 1) {
                        activity.images.addAll(result)
                    }else{
                        activity.images = result
                    }
                } else {
                    activity.images = result
                }
                break
            }
        }
        for (media in result) {
            LogUtils.i("是否压缩:" + media.isCompressed)
            LogUtils.i("压缩:" + media.compressPath)
            LogUtils.i("原图:" + media.path)
            LogUtils.i("是否裁剪:" + media.isCut)
            LogUtils.i("裁剪:" + media.cutPath)
            LogUtils.i("是否开启原图:" + media.isOriginal)
            LogUtils.i("原图路径:" + media.originalPath)
            LogUtils.i("Android Q 特有Path:" + media.androidQToPath)
            LogUtils.i("宽高: " + media.width + "x" + media.height)
            LogUtils.i("Size: " + media.size)
            // 图片路径：高图网络地址、相对地址
            if (media.path.startsWith("http") || media.path.startsWith("userfiles/dailylife/")) {
                // images holds these same LocalMedia objects in every branch, so the reloaded grid
                // sees the changed paths.
                media.isCompressed = true
                media.compressPath = media.path
            }
        }
        val adapter: GridImageAdapter = activity.imagesAdapter!!
        adapter.setList(activity.images)
        adapter.notifyDataSetChanged()
    }

    override fun onCancel() {
    }
}
