/*
 * Activity that plays one video in a VideoView from a path or content URI taken from the launching
 * Intent. A worker thread pulls the first frame and sets it as the view's background, which hides
 * the blank surface until the player reports that rendering has started. Playback starts in
 * onStart, its position is saved in onPause, and onResume seeks back to it. Back navigation either
 * simply finishes or also tears down the picture selector's shared singletons. The injected
 * presenter handles the wish and cancel-wish actions picked from the item-click callback.
 */
package com.dorderia.teacher.ui.video;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.banner.util.LogUtils;
import com.dorderia.teacher.widget.dialog.SelectedBottomDialog;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.VoiceUtils;

import javax.inject.Inject;

public class PictureVideoPlayNewActivity extends DaggerActivity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, PictureVideoPlayContract.View , OnItemClickListener {

    @Inject
    PictureVideoPlayPresenter mPresenter;

    PictureSelectionConfig config;

    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.pictureLeftBack)
    ImageButton ibLeftBack;
    /**
     * Playback position in milliseconds saved at pause; -1 means there is nothing to restore.
     */
    private int mPositionWhenPaused = -1;

    private MediaController mMediaController;
    private String videoPath;
    private String momentId;

    private int albumId;

    private String thumbnailURL;
    private String url;
    private SelectedBottomDialog selectedDialog;


    public PictureVideoPlayNewActivity() {
    }

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_picture_video_play_new)
                .hasToolbar(false)
                .toolbarColor(R.color.black_font_color)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Shared selector configuration; closeActivity reads its camera and openClickSound flags.
        config = PictureSelectionConfig.getInstance();

        momentId = getIntent().getStringExtra("momentId");
        albumId = getIntent().getIntExtra("albumId",0);
        thumbnailURL = getIntent().getStringExtra("thumbnailURL");
        url = getIntent().getStringExtra("videoURL");
        videoPath = getIntent().getStringExtra("videoPath");
        getIntent().getBooleanExtra("isExternalPreviewVideo", false);
        // With no direct path in the Intent, the path falls back to the LocalMedia parcel under
        // mediaKey. If both are missing or empty, the activity finishes before any view setup.
        if (TextUtils.isEmpty(videoPath)) {

            LocalMedia media = getIntent().getParcelableExtra("mediaKey");
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                finish();
                return;
            }
            videoPath = media.getPath();
        }
        if (TextUtils.isEmpty(videoPath)) {
            closeActivity();
            return;
        }
        // Looks up the VideoView again by id, so mVideoView is set here even if binding has not
        // run yet.
        mVideoView = findViewById(R.id.video_view);
        mMediaController = new MediaController(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setDrawingCacheEnabled(true);

        // A custom back icon from the selector style replaces the layout's icon only when its
        // resource id is nonzero.
        if (PictureSelectionConfig.style != null && PictureSelectionConfig.style.pictureLeftBackIcon != 0) {
            ibLeftBack.setImageResource(PictureSelectionConfig.style.pictureLeftBackIcon);
        }

        mVideoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectPictureBottomDialog();
                return false;
            }
        });
        // Reading a frame can be slow, so it runs off the main thread and only the result is
        // posted back to the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                MediaMetadataRetriever m_mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    m_mediaMetadataRetriever.setDataSource(videoPath);
                    // 获得第一帧图片
                    final Bitmap bitmap = m_mediaMetadataRetriever.getFrameAtTime(0, 1);
                    PictureVideoPlayNewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy nulls mVideoView, so the posted task may find the activity
                            // already gone and must skip.
                            if (mVideoView == null) {
                                return;
                            }
                            if (null != bitmap) {
                                mVideoView.setBackground(new BitmapDrawable(Resources.getSystem(), bitmap));
                            } else {
                                // No frame could be read, so the background is cleared to
                                // transparent (color 0).
                                mVideoView.setBackgroundColor(0);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Failures such as an unreadable source are only logged; playback still goes
                    // ahead without a thumbnail.
                    LogUtils.e(e.toString());
                }
            }
        }).start();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 2 adds the video to the album and position 3 removes it by albumId; other
        // positions do nothing.
        switch (position) {
            case 2:
                mPresenter.wishAlbum(momentId,thumbnailURL,url);
                break;
            case 3:
                mPresenter.cancelWishAlbum(albumId);
                break;
        }
    }

    @Override
    public void onStart() {
        // Play Video
        showLoadingDialog();
        if (SdkVersionUtils.checkedAndroid_Q()
                && PictureMimeType.isContent(videoPath)) {
            mVideoView.setVideoURI(Uri.parse(videoPath));
        } else {
            mVideoView.setVideoPath(videoPath);
        }
        // VideoView delays the actual start until the player is prepared, so calling start right
        // after setting the source is allowed.
        mVideoView.start();
        super.onStart();
    }

    @Override
    public void onPause() {

        // The position is read here so onResume can seek back to it.
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops view references when the activity is destroyed; the worker thread's posted task
        // checks mVideoView for null because of this.
        mMediaController = null;
        mVideoView = null;
        iv_play = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs after onStart, or directly after onPause when the activity was not stopped. Reset
        // to -1 so the seek happens once per pause.
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mVideoView.start();
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false lets VideoView handle the error itself, and MediaPlayer then calls
        // onCompletion.
        cancelLoadingDialog();
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        cancelLoadingDialog();
        // At the end of playback the play button is shown so the user can restart.
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    public void selectPictureBottomDialog(){
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // AUDIO_SERVICE is served from the application context, so the AudioManager is not bound
        // to this activity's context. All other services resolve normally.
        Context wrapContext = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(wrapContext);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        cancelLoadingDialog();
        // The first-frame background is drawn over the video surface. It is cleared only when the
        // first video frame renders, which avoids a black flash between prepare and playback.
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Consuming this info event stops it from reaching other handling; every other
                // info code returns false.
                mVideoView.setBackgroundColor(Color.TRANSPARENT);
                return true;
            }
            return false;
        });
    }

    private void releaseResultListener() {
        // Destroys the shared selector config and page loader and cancels the IO pool, so a later
        // selector session starts fresh.
        if (config != null) {
            PictureSelectionConfig.destroy();
            LocalMediaPageLoader.setInstanceNull();
            PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
        }
    }

    protected void closeActivity() {
        // finish is called first, and the release below only runs when this context is one of the
        // named picker activities.
        finish();
        // In camera mode only the camera-host activities release the shared state; otherwise only
        // PictureSelectorActivity does, and it also frees the click-sound pool when click sound
        // was enabled.
        if (config.camera) {
            if (getContext() instanceof PictureSelectorCameraEmptyActivity
                    || getContext() instanceof PictureCustomCameraActivity) {
                releaseResultListener();
            }
        } else {
            if (getContext() instanceof PictureSelectorActivity) {
                releaseResultListener();
                if (config.openClickSound) {
                    VoiceUtils.getInstance().releaseSoundPool();
                }
            }
        }
    }

    /**
     * Returns this activity; the instanceof checks in closeActivity compare against it.
     */
    protected Context getContext() {
        return this;
    }

    @OnClick({R.id.pictureLeftBack ,R.id.iv_play})
    void onClassClick(View view) {
        switch (view.getId()) {
            case R.id.pictureLeftBack:
                // When an exit animation is configured, the back button goes through
                // onBackPressed, which simply finishes.
                if (PictureSelectionConfig.windowAnimationStyle != null && PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
                    onBackPressed();
                } else {
                    closeActivity();

                }
                break;
            case R.id.iv_play:
                // Restarts playback from the play button and hides the button until the next
                // completion.
                mVideoView.start();
                iv_play.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An exit animation resource id of 0 means none, so the full closeActivity teardown runs
        // instead.
        if (PictureSelectionConfig.windowAnimationStyle != null && PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
            finish();
        } else {
            closeActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The loading dialog is dismissed before the activity closes on the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLoadingDialog();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PictureSelectionConfig.windowAnimationStyle != null && PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
                finish();
            } else {
                closeActivity();
            }
            // The back key is handled here and returns false, so it never reaches the superclass.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public PictureVideoPlayNewActivity getActivity() {
        return this;
    }

}
