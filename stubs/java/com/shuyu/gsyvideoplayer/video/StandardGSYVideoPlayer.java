/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a player view, built in code,
 * that plays through the platform's android.widget.VideoView. A FrameLayout with the video in the
 * middle, a top bar with a back button and the title, and a fullscreen button at the bottom end;
 * the buttons do nothing until the app gives them listeners. With touch enabled, a tap on the video
 * shows the platform's MediaController (play/pause and seeking). The stream is not cached while it
 * plays (the cache flag of setUp is ignored).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private VideoAllCallBack videoAllCallBack;
    private int pausedPosition;
    private boolean playingWhenPaused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = dp(8);
        int buttonSize = dp(40);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(padding, 0, padding, 0);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        LayoutParams fullscreenParams = new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.END);
        fullscreenParams.setMargins(padding, padding, padding, padding);
        addView(fullscreenButton, fullscreenParams);
    }

    /**
     * Sets the video to play: a URL, a content URI or a file path.
     *
     * @param cacheWithPlay ignored: the stand-in does not cache
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        videoView.setVideoPath(url);
        GSYVideoManager.register(videoView);
    }

    /**
     * Starts playing the video that was set up (once it is ready).
     */
    public void startPlayLogic() {
        videoView.start();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * With true, a tap on the video shows the MediaController; with false it shows nothing.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // Unlike the library, where this flag turns the player's swipe gestures for seeking,
        // volume and brightness on or off, here it only adds or removes the platform
        // MediaController.
        videoView.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        // The callback is only stored and never called, whereas the library's player reports its
        // playback events, such as prepared or completed, to it.
        videoAllCallBack = callBack;
    }

    /**
     * Pauses and remembers where, and whether it was playing.
     */
    public void onVideoPause() {
        playingWhenPaused = videoView.isPlaying();
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    /**
     * Goes back to where onVideoPause left off, playing again if it was playing then.
     */
    public void onVideoResume() {
        videoView.seekTo(pausedPosition);
        if (playingWhenPaused) {
            videoView.start();
        }
    }

    private int dp(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
