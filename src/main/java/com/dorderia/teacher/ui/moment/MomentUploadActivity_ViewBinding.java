/*
 * Binds MomentUploadActivity's title text, toolbar right button and main list from its window's
 * decor view. No click listeners are attached, so unbind only nulls the three fields and rejects a
 * second call.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class MomentUploadActivity_ViewBinding implements Unbinder {
  private MomentUploadActivity target;

  public MomentUploadActivity_ViewBinding(MomentUploadActivity target) {
    // The decor view must already contain the layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MomentUploadActivity_ViewBinding(MomentUploadActivity target, View source) {
    this.target = target;

    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    target.rv_main = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_main, "field 'rv_main'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentUploadActivity target = this.target;
    // The nulled target shows that bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.toolbar_right_btn = null;
    target.rv_main = null;
  }
}
