/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): keeps the video views of the
 * players that were set up, so that releaseAllVideos can stop them all.
 */
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static final List<WeakReference<VideoView>> VIDEOS = new ArrayList<>();

    /**
     * Called by the stand-in player when it is set up.
     */
    public static void register(VideoView videoView) {
        VIDEOS.add(new WeakReference<>(videoView));
    }

    /**
     * Stops every registered video and lets go of its media player.
     */
    public static void releaseAllVideos() {
        for (WeakReference<VideoView> reference : VIDEOS) {
            VideoView videoView = reference.get();
            if (videoView != null) {
                videoView.stopPlayback();
            }
        }
        VIDEOS.clear();
    }
}
