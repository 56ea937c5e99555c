/*
 * Copies or re-encodes a video into the app cache under a "Compress_" name prefix and reports the
 * output path through a CompressCallback. Size and duration from VideoInfoUtil decide which path
 * is taken. Small or sparse files are copied and reported synchronously. For other files, the
 * video track is read with MediaExtractor to pick output size, frame rate and bitrate, and then
 * VideoProcessor runs on a new thread. The static compressing flag is raised just before that
 * thread starts and cleared when it ends, so callbacks may arrive on either the caller's thread or
 * the worker.
 */
package com.dorderia.teacher.utils.compress;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import com.dorderia.frame.utils.FileUtils;
import com.dorderia.teacher.base.TeacherApplication;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.VideoUtil;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class CompressUtil {
    /**
     * Set before a re-encode thread starts and cleared by that thread whichever way it ends;
     * overlapping calls share this single value.
     */
    public static boolean compressing;
    public static void compressVideoPath(String videoPath,CompressCallback callback){
        // A missing file fails at once on the caller's thread.
        if(!FileUtils.isFileExists(videoPath)) {
            callback.onFailed();
            return;
        }

        Context context = TeacherApplication.instance();
        Uri originUri;
        // Content URIs are parsed as given; plain paths become file URIs for VideoInfoUtil.
        boolean isContent = PictureMimeType.isContent(videoPath);
        if (isContent) {
            originUri = Uri.parse(videoPath);
        } else {
            originUri = Uri.fromFile(new File(videoPath));
        }

        double originFileLength = FileUtils.getFileLength(videoPath);

        VideoInfoUtil videoInfoUtil = new VideoInfoUtil();
        Result videoInfo = videoInfoUtil.getVideoBitrate(context,originUri ,videoPath);
        Long originDurationSeconds = videoInfo.getDuration();
        Integer originBitrate = videoInfo.getBitrate();

        String destPath = context.getCacheDir() + "/" + "Compress_" + FileUtils.getFileName(videoPath);

        String fileName =  "Compress_" + FileUtils.getFileName(videoPath);

        Log.d("__compress", "compress video");

        double originFileSizeMB = originFileLength / 1024.0 / 1024.0;
            // Density in MB per unit of reported duration, e.g. 120 MB over 40 gives 3; it also
            // picks the bitrate band below.
            double secondsMBRate = originFileSizeMB / originDurationSeconds;
        // Under 50 MB or below 0.3, the file is copied unchanged and onSuccess runs synchronously
        // with the cache path.
        if (originFileSizeMB < 50 || secondsMBRate < 0.3) {
            FileUtils.copy(videoPath,destPath);
            callback.onSuccess(destPath);
            return;
        }

        int originWidth = 0;
        int originHeight = 0;
        int originFrameRate = 0;
        int rotation = 0;
        long duration = -1;
        String srcInfo;
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(videoPath);
            int trackIndex = VideoUtil.selectTrack(mediaExtractor, false);
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
            if (trackFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                originFrameRate = trackFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
            } else {
                originFrameRate = -1;
            }
            originWidth = trackFormat.getInteger(MediaFormat.KEY_WIDTH);
            originHeight = trackFormat.getInteger(MediaFormat.KEY_HEIGHT);
            rotation = trackFormat.containsKey(MediaFormat.KEY_ROTATION) ? trackFormat.getInteger(MediaFormat.KEY_ROTATION) : -1;
            // A missing frame rate, rotation or duration becomes -1; rotation and duration feed
            // only the log text.
            duration = trackFormat.containsKey(MediaFormat.KEY_DURATION) ? trackFormat.getLong(MediaFormat.KEY_DURATION) : -1;
            srcInfo = String.format(Locale.ENGLISH, "size:%dX%d,framerate:%d,rotation:%d,bitrate:%d,duration:%.1fs"
                    ,  originWidth, originHeight, originFrameRate, rotation, originBitrate, duration / 1000f / 1000f);
            mediaExtractor.release();

        } catch (IOException e) {
            // A source that cannot be read calls onFailed here on the caller's thread.
            mediaExtractor.release();
            callback.onFailed();
            return;
        }

        int outWidth = originWidth;
        int outHeight = originHeight;
        int longEdge = 1280;
        // Only an edge above 1280 that is strictly longer than the other is scaled, and the aspect
        // ratio is kept: 1920x1080 becomes 1280x720, while a square 2000x2000 stays unscaled.
        if (originWidth > longEdge && originWidth > originHeight) {
            outWidth = longEdge;
            outHeight = (int) (1.0 * originHeight * (longEdge / (1.0 * originWidth)));
        } else if (originHeight > longEdge && originHeight > originWidth) {
            outHeight = longEdge;
            outWidth = (int) (1.0 * originWidth * (longEdge / (1.0 * originHeight)));
        }

        int outFrameRate = originFrameRate;
        // Rates above 25 are capped; a missing rate stays -1.
        if (outFrameRate > 25) outFrameRate = 25;
        int outBitrate = originBitrate;

        // Denser files get smaller fractions of the source bitrate, from 0.1 above 6 down to 0.5
        // above 0.5.
        if (secondsMBRate > 6) {
            //0.1
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.1);
        } else if (secondsMBRate > 5) {
            //0.15
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.15);
        } else if (secondsMBRate > 4) {
            //0.2
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.2);
        } else if (secondsMBRate > 2) {
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.3);
        } else if (secondsMBRate > 1) {
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.4);
        } else if (secondsMBRate > 0.5) {
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.5);
        } else if (videoInfo.getBitrate() != 0) {
            outBitrate = (int) (1.0f * videoInfo.getBitrate() * 0.6);
        }

        Log.d("** video info:",srcInfo);

        Log.d("** video info final:",outWidth + " " + outHeight + " " + outFrameRate + " " + outBitrate);

        compressing = true;
        // Effectively final copies so the anonymous Thread can capture them.
        double finalOriginFileSizeMB = originFileSizeMB;
        int finalOutWidth = outWidth;
        int finalOutHeight = outHeight;
        int finalOutFrameRate = outFrameRate;
        Integer finalOutBitrate = outBitrate;
        new Thread(){
            @Override
            public void run() {
                Log.d("__compress", "compress video start");
                try {
                    VideoProcessor.processor(context)
                            .input(videoPath)
                            .output(destPath)
                            .outWidth(finalOutWidth)
                            .outHeight(finalOutHeight)
                            .frameRate(finalOutFrameRate)
					        .bitrate(finalOutBitrate)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    Log.d("** video progress:",progress + "");
                                }
                            })
                            .process();
                    // Cleared before onSuccess, so the callback already sees the flag as false.
                    compressing = false;
                    double currentFileSize = FileUtils.getFileLength(destPath) / 1024.0 / 1024.0;
                    Log.d("** video compress fileSizeMB","origin: " + String.valueOf(finalOriginFileSizeMB) + " current: " + currentFileSize);
                    // Runs on the worker thread, not the caller's.
                    callback.onSuccess(destPath);
                }catch (Exception e){
                    Log.d("** video compress","compress video error");
                    // Any exception from processing, including one thrown by the callback's
                    // onSuccess, ends here and reports onFailed.
                    compressing = false;
                    callback.onFailed();
                    // Logged after onFailed; the worker thread then ends normally.
                    Log.e("** video compress", "compress video error", e);
                }
            }
        }.start();
    }
}
