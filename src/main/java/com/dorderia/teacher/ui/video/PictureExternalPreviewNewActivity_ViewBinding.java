/*
 * Butter Knife binding for PictureExternalPreviewNewActivity. The constructor looks up the back
 * button, title text and preview pager in the source view and stores them in the activity's
 * fields. It also sends debounced back-button clicks to onClassClick. unbind reverses this and may
 * run only once.
 */
package com.dorderia.teacher.ui.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.luck.picture.lib.widget.PreviewViewPager;

/**
 * Holds the activity until unbind, so the click listener and field clearing can reach it.
 */
public class PictureExternalPreviewNewActivity_ViewBinding implements Unbinder {
  private PictureExternalPreviewNewActivity target;

  /**
   * Keeps the back-button view so unbind can remove the click listener it was given.
   */
  private View view7f0a02c8;

  public PictureExternalPreviewNewActivity_ViewBinding(
      PictureExternalPreviewNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureExternalPreviewNewActivity_ViewBinding(
      final PictureExternalPreviewNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if left_back is absent from the layout; the message names the field
    // and the method it serves.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'ibLeftBack' and method 'onClassClick'");
    target.ibLeftBack = Utils.castView(view, R.id.left_back, "field 'ibLeftBack'", ImageButton.class);
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.picture_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'viewPager'", PreviewViewPager.class);
  }

  @Override
  public void unbind() {
    PictureExternalPreviewNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibLeftBack = null;
    target.tvTitle = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
  }
}
