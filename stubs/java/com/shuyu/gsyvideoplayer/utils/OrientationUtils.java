/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): turns the player's activity
 * between portrait and landscape when the fullscreen button is pressed. The screen type is the
 * ActivityInfo orientation last asked for: SCREEN_ORIENTATION_PORTRAIT (1) at first,
 * SCREEN_ORIENTATION_LANDSCAPE (0) after one turn. It does not follow the device's sensor.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * Turns the activity to the other orientation.
     */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /**
     * Lets go of the activity; later clicks do nothing.
     */
    public void releaseListener() {
        activity = null;
    }
}
