/*
 * Two static helpers that open the PictureSelector library with fixed options and hand the user's
 * result to the caller's OnResultCallbackListener. selectCamera opens the custom camera directly,
 * and selectPicture opens the gallery. Both use the same up-in/down-out window animation and the
 * Glide image engine, and both compress at quality 90 while skipping files under 2048 KB. Both
 * limit videos to 1–300 seconds, turn cropping off, and pass the caller's current selection so the
 * selector can show it as already chosen.
 */
package com.dorderia.teacher.utils.selectMedia;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.dorderia.teacher.utils.PictureAnimationStyleUtils;
import com.dorderia.teacher.widget.pictureselector.GlideCacheEngine;
import com.dorderia.teacher.widget.pictureselector.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

public class MediaUtil {


    /**
     * buttonFeatures decides whether the camera button takes photos, records video or both.
     * selectionMode is SINGLE, so a single capture comes back through listener.
     */
    public static void selectCamera(Activity mActivity, int buttonFeatures, int maxSelectNum,
                                    List<LocalMedia> selectionMedias, OnResultCallbackListener listener){

        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        // These anim ids come from the library's R class imported above, not the app's. The app's
        // own R is written out in full where it is needed.
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        // openCamera with ofAll lets the capture be a photo or a video. With isPreviewImage false,
        // a photo returns without a preview screen, while a video can still be previewed. The
        // picture and crop styles are built from the activity by PictureAnimationStyleUtils.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setButtonFeatures(buttonFeatures) //拍照或者录制
                .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(mActivity))
                .setPictureCropStyle(PictureAnimationStyleUtils.getCropParameterStyle(mActivity))// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .maxSelectNum(maxSelectNum)
                .isUseCustomCamera(true)
                .isCamera(true)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)//Android Q版本下是否需要保持与AndroidManifest中设置的configChanges配置一样，处理黑边问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//视频如果有黑边无法满足就需要手动处理，黑边问题
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isPreviewImage(false)
                .isPreviewVideo(true)//是否预览视频
                .isEnablePreviewAudio(false) //是否预览音频
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(90)
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .selectionData(selectionMedias)
                .minimumCompressSize(2048)// 小于多少kb的图片放弃压缩
                .videoMinSecond(1)
                .videoMaxSecond(300)
                .recordVideoSecond(300)//录制视频秒数
                .forResult(listener);
    }

    /**
     * mimeType picks what the gallery lists: true shows all media and false shows images only.
     * selectMax caps how many items may be chosen.
     */
    public static void selectPicture(Activity mActivity, int selectMax, boolean mimeType,
                                     int selectMode, List<LocalMedia> selectionMedias,
                                     OnResultCallbackListener listener){

        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        // Defaults to all media types and narrows to images when mimeType is false. For example,
        // mimeType=false opens a gallery of images only.
        int chooseMode = PictureMimeType.ofAll();
        if (!mimeType) {
            chooseMode = PictureMimeType.ofImage();
        }
        // Opens a paged, four-column gallery in MULTIPLE mode, requiring at least 1 item and
        // allowing at most 1 video. isWithVideoImage(false) keeps images and videos from being
        // mixed in one pick, and isReturnEmpty(true) lets the user confirm with nothing selected.
        // The loading colour is taken from the app's own app_color_blue resource.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(true)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .isWithVideoImage(false)// 是否混选图片和视频
                .isMaxSelectEnabledMask(true)// 选择到最大数时选中状态下是否开启蒙层
                .setCaptureLoadingColor(ContextCompat.getColor(mActivity, com.dorderia.teacher.R.color.app_color_blue))// 设置相机拍照时loading样式
                .maxSelectNum(selectMax)
                .minSelectNum(1)
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .closeAndroidQChangeWH(true)//Android Q版本下是否需要保持与AndroidManifest中设置的configChanges配置一样，处理黑边问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//视频如果有黑边无法满足就需要手动处理，黑边问题
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)//是否显示原图功能按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)//当单选、单独拍照或者预览图片时，直接返回，无需等待用户确认
                .isPreviewImage(true)// 是否预览图片
                .isPreviewVideo(true)//是否预览视频
                .isEnablePreviewAudio(false) // 是否预览音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(90)
                .synOrAsy(false)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .selectionData(selectionMedias) // 当前已选中的图片
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(2048)// 小于多少kb的图片放弃压缩
                .videoMinSecond(1)
                .videoMaxSecond(300)
                .recordVideoSecond(300)//录制视频秒数
                .forResult(listener);
    }



}
