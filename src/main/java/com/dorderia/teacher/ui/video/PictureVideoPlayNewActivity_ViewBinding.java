/*
 * Butter Knife binding for PictureVideoPlayNewActivity. It finds the back button, the VideoView
 * and the play button in the source view and sends debounced clicks from both buttons to the same
 * onClassClick, which tells them apart by view id. unbind nulls the fields, removes both listeners
 * and throws if it is called twice.
 */
package com.dorderia.teacher.ui.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;

public class PictureVideoPlayNewActivity_ViewBinding implements Unbinder {
  private PictureVideoPlayNewActivity target;

  private View view7f0a0406;

  private View view7f0a02a9;

  /**
   * Uses the window's decor view as the search root, so all three views must be in the activity's
   * content.
   */
  public PictureVideoPlayNewActivity_ViewBinding(PictureVideoPlayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureVideoPlayNewActivity_ViewBinding(final PictureVideoPlayNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing views throw at bind time rather than causing a null field later.
    view = Utils.findRequiredView(source, R.id.pictureLeftBack, "field 'ibLeftBack' and method 'onClassClick'");
    target.ibLeftBack = Utils.castView(view, R.id.pictureLeftBack, "field 'ibLeftBack'", ImageButton.class);
    view7f0a0406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    // The play button is bound and clickable; onClassClick starts the video and hides this button.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClassClick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PictureVideoPlayNewActivity target = this.target;
    // Clears target first, so any repeated call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibLeftBack = null;
    target.mVideoView = null;
    target.iv_play = null;

    // Both stored views have their listeners removed so neither keeps a reference to the activity.
    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
  }
}
