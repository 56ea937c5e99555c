/*
 * Butter Knife binding for VideoPlayActivity. It binds the back button with a debounced click
 * handler that calls onClassClick, and binds the video player view as a StandardGSYVideoPlayer.
 * unbind clears both fields and the listener, and it throws on a second call.
 */
package com.dorderia.teacher.ui.video;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View view7f0a0406;

  /**
   * Binds against the activity window's decor view.
   */
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // pictureLeftBack must exist in the layout, or binding throws with this description.
    view = Utils.findRequiredView(source, R.id.pictureLeftBack, "field 'ibLeftBack' and method 'onClassClick'");
    target.ibLeftBack = Utils.castView(view, R.id.pictureLeftBack, "field 'ibLeftBack'", ImageButton.class);
    view7f0a0406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    // The view under videoPlayer must be a StandardGSYVideoPlayer, or the cast fails when the
    // binding is made.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoView'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target set to null marks the bindings as cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibLeftBack = null;
    target.mVideoView = null;

    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
  }
}
