/*
 * Attaches the profile-details views to PersonalInfoActivity. Four display views become activity
 * fields, and five tappable views get a debounced listener that calls onClick. No view is both a
 * field and a click target, so the five listener views are held only in this binder for unbind to
 * detach. The one-argument constructor searches the activity's decor view, so the content view
 * must be set first, and unbind may run only once.
 */
package com.dorderia.teacher.ui.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the profile-details screen. The toolbar's right button, the avatar, nickname and modify
 * rows and the logout button all call onClick, which must branch on the view's id.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View toolbarRightBtnView;

  private View rlAvatarView;

  private View rlNickNameView;

  private View rlModifyView;

  private View btnLogoutView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches the whole window, so every id below must be in the activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form directly to bind against a root other than the window's decor view.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // toolbar_back_btn is bound as a field only and, unlike toolbar_right_btn below, gets no
    // listener in this binder.
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    // Toolbar ids resolve through the imported uikit R class, while these and the row ids are
    // qualified with the app's R, so each lookup depends on which R class declares its id.
    target.iv_avatar = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // A missing id throws with this description naming onClick, so the layout must contain all
    // five of these views.
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "method 'onClick'");
    toolbarRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_avatar, "method 'onClick'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_nick_name, "method 'onClick'");
    rlNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_modify, "method 'onClick'");
    rlModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.btn_logout, "method 'onClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Clearing target before the fields are reset makes a second call fail here rather than clear
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.toolbar_back_btn = null;
    target.iv_avatar = null;
    target.tv_nickname = null;

    // Detaching the listeners stops late taps from calling onClick on an activity whose fields are
    // already null.
    toolbarRightBtnView.setOnClickListener(null);
    toolbarRightBtnView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlNickNameView.setOnClickListener(null);
    rlNickNameView = null;
    rlModifyView.setOnClickListener(null);
    rlModifyView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
