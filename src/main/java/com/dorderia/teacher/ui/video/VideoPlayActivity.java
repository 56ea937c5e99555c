/*
 * Full-screen video player screen. init reads the moment, album, thumbnail and URL extras, then
 * picks the video path from the videoPath extra or from the LocalMedia under mediaKey, and closes
 * if neither gives one. Otherwise it raises a silent media volume, sets up the player, takes audio
 * focus and starts playback. Pause and destroy give up focus, and leaving by back releases every
 * video in the player manager. Bottom-dialog item clicks at positions 2 and 3 route to the
 * presenter's album actions with the stored extras.
 */
package com.dorderia.teacher.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.banner.util.LogUtils;
import com.dorderia.teacher.widget.dialog.SelectedBottomDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import javax.inject.Inject;

public class VideoPlayActivity extends DaggerActivity implements
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        PictureVideoPlayContract.View,
        OnItemClickListener {

    /**
     * url comes from the videoURL extra and is only sent by wishAlbum; playback uses videoPath
     * instead.
     */
    private String url, thumbnailURL;
    /**
     * Defaults to 0 when the albumId extra is absent, and is passed unchanged to cancelWishAlbum.
     */
    private int albumId;

    private String momentId;
    StandardGSYVideoPlayer mVideoView;
    OrientationUtils orientationUtils;
    private SelectedBottomDialog selectedDialog;
    private int mPositionWhenPaused = -1;

    // 视频路径
    private String videoPath;

    // 音频管理器
    private AudioManager audioManager;
    /**
     * Held as Object and cast back in abandonAudioFocus. It is non-null only after
     * requestAudioFocusOreo has run, and that decides which release call is used.
     */
    private Object audioFocusRequest; // Android 8.0+ 的音频焦点请求

    /**
     * Assigned by VideoPlayActivity_MembersInjector, which is why the field is package-visible.
     */
    @Inject
    PictureVideoPlayPresenter mPresenter;
    /**
     * Taken from the picture library's shared singleton; releaseResultListener clears that global
     * state only when this is non-null.
     */
    PictureSelectionConfig config;
    ImageButton ibLeftBack;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        // Uses the player layout with no toolbar and light status-bar text over a transparent bar.
        return config.layoutId(R.layout.activity_picture_video_player)
                .hasToolbar(false)
                .toolbarColor(com.tencent.qcloud.tim.uikit.R.color.black_font_color)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ibLeftBack = findViewById(R.id.pictureLeftBack);
        mVideoView = findViewById(R.id.videoPlayer);
        config = PictureSelectionConfig.getInstance();

        //数据初始化
        momentId = getIntent().getStringExtra("momentId");
        albumId = getIntent().getIntExtra("albumId", 0);
        thumbnailURL = getIntent().getStringExtra("thumbnailURL");
        url = getIntent().getStringExtra("videoURL");

        // 优先从 videoPath 字符串获取视频路径
        videoPath = getIntent().getStringExtra("videoPath");

        // 如果没有 videoPath，则尝试从 LocalMedia 获取
        if (TextUtils.isEmpty(videoPath)) {
            // Fallback source: the path of a LocalMedia parcelled under mediaKey, used only when
            // the videoPath extra is empty.
            LocalMedia media = getIntent().getParcelableExtra("mediaKey");
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                videoPath = media.getPath();
            } else {
                // 如果都没有，则关闭活动
                finish();
                // The return is required because finish() only schedules closing, and the rest of
                // init would otherwise run with no path.
                return;
            }
        }

        // 如果视频路径为空，则关闭活动
        if (!TextUtils.isEmpty(videoPath)) {

            // 初始化音频管理器
            checkAndSetMediaVolume();

            // 播放视频
            String source1 = videoPath;

            // The boolean is the player's cache-while-playing flag; the title is passed empty and
            // its view is hidden just after.
            mVideoView.setUp(source1, true, "");
            //隐藏title
            mVideoView.getTitleTextView().setVisibility(View.GONE);
            setGSYVideoOptions();

            // 设置音频焦点
            setAudioFocus();

            //开始播放逻辑，这里会尝试初始化播放器
            mVideoView.startPlayLogic();

            //隐藏全屏按键，开启触摸手势
            mVideoView.getFullscreenButton().setVisibility(View.GONE);
            mVideoView.setIsTouchWiget(true);

            // Created after setUp so that it wraps a configured player. onBackPressed reads its
            // screen type and onDestroy releases its listener.
            orientationUtils = new OrientationUtils(this, mVideoView);

            //设置旋转
            mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                }
            });

            //设置返回按键功能
            mVideoView.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // A custom back icon is applied only when the picture library style exists and sets a
            // non-zero resource id; otherwise the layout's icon stays.
            if (null != PictureSelectionConfig.style && PictureSelectionConfig.style.pictureLeftBackIcon != 0) {
                ibLeftBack.setImageResource(PictureSelectionConfig.style.pictureLeftBackIcon);
            }

            mVideoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    selectPictureBottomDialog();
                    //如果 return false，则不屏蔽事件的传播
                    return false;
                }
            });

            ibLeftBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            //开始播放逻辑，这里会尝试初始化播放器
            mVideoView.startPlayLogic();
        } else {
            finish();
        }
    }

    /**
     * 设置GSYVideoManager选项
     */
    private void setGSYVideoOptions() {
        try {

            // 仅输出日志
            LogUtils.i("GSY options configured for AAC/HEVC support");

        } catch (Exception e) {
            LogUtils.e("setGSYVideoOptions error: " + e.getMessage());
        }
    }

    /**
     * 检查并设置媒体音量
     */
    private void checkAndSetMediaVolume() {
        // Only STREAM_MUSIC is touched. With max 15 and current 0, the volume becomes 15 / 2 = 7
        // by integer division. Flag 0 sets it without showing the volume UI, and any non-zero
        // volume is left alone.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // 获取当前媒体音量（STREAM_MUSIC）
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // 如果音量为0，自动设置一个合理音量
            if (currentVolume == 0 && maxVolume > 0) {
                // 自动设置音量到50%
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 2, 0);
            }

        }
    }

    /**
     * 设置音频焦点
     */
    private void setAudioFocus() {
        // Looks the service up again if checkAndSetMediaVolume did not leave it set.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }

        if (audioManager != null) {
            // Android 8.0+ 使用新API
            requestAudioFocusOreo();
        }
    }

    /**
     * Android 8.0+ 音频焦点请求
     */
    private void requestAudioFocusOreo() {
        // Describes the stream as media playback of movie content and asks for full, lasting
        // focus, without pausing when another app ducks the audio.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setWillPauseWhenDucked(false)
                .build();

        // The request object is stored because abandonAudioFocusRequest must later receive the
        // same instance.
        audioManager.requestAudioFocus(focusRequest);
        audioFocusRequest = focusRequest;
    }

    /**
     * 释放音频焦点
     */
    private void abandonAudioFocus() {
        // Called from both onPause and onDestroy. With no stored request, it uses the older
        // abandonAudioFocus with a null listener.
        if (audioManager != null) {
            if (audioFocusRequest != null) {
                // Android 8.0+ 释放音频焦点
                audioManager.abandonAudioFocusRequest((AudioFocusRequest) audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only positions 2 and 3 trigger an action; wishAlbum gets the moment id, thumbnail and
        // video URL, and cancelWishAlbum gets the album id.
        switch (position) {
            case 2:
                mPresenter.wishAlbum(momentId, thumbnailURL, url);
                break;
            case 3:
                mPresenter.cancelWishAlbum(albumId);
                break;
            default:
                break;
        }
    }

    public void selectPictureBottomDialog() {
    }

    @Override
    public void onPause() {
        // The player is paused and focus released before the platform's onPause runs.
        mVideoView.onVideoPause();
        abandonAudioFocus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        abandonAudioFocus();
        super.onDestroy();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onResume() {
        // The platform callback runs first, then the player resumes from where onVideoPause left
        // it.
        super.onResume();
        mVideoView.onVideoResume();

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Under MediaPlayer's contract, returning false marks the error as unhandled, which leads
        // on to the completion callback.
        cancelLoadingDialog();
        return false;
    }

    @Override

    public void onCompletion(MediaPlayer mp) {
        cancelLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // When the orientation helper reports screen type 0, back clicks the fullscreen button and
        // stays on the screen. Otherwise it clears the player callbacks, releases every video and
        // closes.
        if (orientationUtils.getScreenType() == 0) {
            mVideoView.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        mVideoView.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        finish();
    }

    /**
     * Lets callers take this activity as a plain Context.
     */
    protected Context getContext() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        cancelLoadingDialog();

        // Replaces the media player's info listener. It consumes only the rendering-start event,
        // making the player background transparent once frames appear, and leaves every other
        // event unhandled.
        mp.setOnInfoListener((mp1, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // 开始渲染，清除背景色
                mVideoView.setBackgroundColor(Color.TRANSPARENT);
                return true;
            }
            return false;
        });
    }

    private void releaseResultListener() {

        // Resets the picture library's global selection config, page loader and IO pool tasks, and
        // does so only when this screen obtained the config in init.
        if (null != config) {
            //用完记得要置为空，不然会默认保留上一次的设置
            PictureSelectionConfig.destroy();
            //重置媒体分页加载器
            LocalMediaPageLoader.setInstanceNull();
            //系列线程池任务也结束掉
            PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For the back key, the loading dialog is dismissed and onBackPressed decides what
        // happens, so the superclass handler is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLoadingDialog();
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public VideoPlayActivity getActivity() {
        return this;
    }

    /**
     * The back button bound by VideoPlayActivity_ViewBinding: leaves as the system back does.
     */
    public void onClassClick(View view) {
        onBackPressed();
    }
}
