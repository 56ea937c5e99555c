/*
 * Binds the member manager fragment's toolbar title, back button, submit button and member grid
 * layout from its root view, then clears all four on unbind.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;

public class GroupMemberManagerNewFragment_ViewBinding implements Unbinder {
  private GroupMemberManagerNewFragment target;

  /**
   * Each lookup throws at once if its id is missing or its view has another type. The fragment
   * therefore never runs with only some of these fields filled.
   */
  public GroupMemberManagerNewFragment_ViewBinding(GroupMemberManagerNewFragment target,
      View source) {
    this.target = target;

    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    target.toolbar_submit_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
    // The grid layout's id comes from the app's R, while the three toolbar ids come from the uikit
    // library's R.
    target.mMemberLayout = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.group_member_grid_layout, "field 'mMemberLayout'", GroupMemberManagerLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberManagerNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw.
    this.target = null;

    target.toolbar_title_text = null;
    target.toolbar_back_btn = null;
    target.toolbar_submit_btn = null;
    target.mMemberLayout = null;
  }
}
