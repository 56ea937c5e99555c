/*
 * Binds a fragment's toolbar back button, its title and its group member info layout from the view
 * passed in, and clears them on unbind.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class GroupMemberInfoFragment_ViewBinding implements Unbinder {
  private GroupMemberInfoFragment target;

  /**
   * There is no window-based constructor, so the caller must supply the fragment's root view after
   * it has been inflated.
   */
  public GroupMemberInfoFragment_ViewBinding(GroupMemberInfoFragment target, View source) {
    this.target = target;

    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // GroupMemberInfoLayout is resolved from this same package, and its id comes from the app's R,
    // unlike the toolbar ids.
    target.mGroupInfoLayout = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.group_info_layout, "field 'mGroupInfoLayout'", GroupMemberInfoLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back_btn = null;
    target.toolbar_title_text = null;
    target.mGroupInfoLayout = null;
  }
}
