/*
 * Binds the profile tab's views into MyFragment and gives each of its eight tappable rows a
 * debounced click listener. Views that have a field are looked up, type-checked and stored on the
 * fragment, while four rows get only a listener and are kept in this binder alone. There is no
 * one-argument activity constructor, so the fragment must pass its inflated root as source. unbind
 * clears the fragment's fields, then detaches every listener, and may run only once.
 */
package com.dorderia.teacher.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.circleview.CircleImageView;

/**
 * Binds the profile tab's rows and labels into the fragment. Every clickable row, with or without
 * a field, routes to onClick, so that handler must branch on the clicked view's id.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * One reference per listener-bearing view. unbind needs each of them to call
   * setOnClickListener(null), including rows that never reach a fragment field.
   */
  private View rlUserView;

  private View rlLearnJourneyView;

  private View rlNotifyManageView;

  private View rlLanguageSettingView;

  private View rlAboutSettingView;

  private View tvJucuoView;

  private View rlJifenView;

  private View rlOrderView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception that names the field
    // and method from this description, instead of surfacing later as a null.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rl_user' and method 'onClick'");
    target.rl_user = Utils.castView(view, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    rlUserView = view;
    // DebouncingOnClickListener drops any tap, on this or any other debounced view, that arrives
    // before the main thread re-enables clicks after the previous one, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named ivAvatar but is bound to R.id.avatar, so renaming the layout id means
    // editing this lookup, not the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_learn_journey, "field 'rl_learn_journey' and method 'onClick'");
    target.rl_learn_journey = Utils.castView(view, R.id.rl_learn_journey, "field 'rl_learn_journey'", RelativeLayout.class);
    rlLearnJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notify_manage, "field 'rl_notify_manage' and method 'onClick'");
    target.rl_notify_manage = Utils.castView(view, R.id.rl_notify_manage, "field 'rl_notify_manage'", RelativeLayout.class);
    rlNotifyManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language_setting, "field 'rl_language_setting' and method 'onClick'");
    target.rl_language_setting = Utils.castView(view, R.id.rl_language_setting, "field 'rl_language_setting'", RelativeLayout.class);
    rlLanguageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_language and tv_about are display-only: they get fields but no listener, so this binder
    // keeps no reference to them.
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    // From here on the rows have no fragment field. The view is kept only in this binder, so
    // onClick can recognise these rows only by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_about_setting, "method 'onClick'");
    rlAboutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jucuo, "method 'onClick'");
    tvJucuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jifen, "method 'onClick'");
    rlJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views with fragment fields are reset here; the four listener-only rows exist solely in
    // this binder and are handled below.
    target.rl_user = null;
    target.ivAvatar = null;
    target.tv_name = null;
    target.tv_account = null;
    target.rl_learn_journey = null;
    target.rl_notify_manage = null;
    target.rl_language_setting = null;
    target.tv_language = null;
    target.tv_about = null;

    // Detaching the listeners stops late taps from calling onClick on a fragment whose views
    // are already unbound.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlLearnJourneyView.setOnClickListener(null);
    rlLearnJourneyView = null;
    rlNotifyManageView.setOnClickListener(null);
    rlNotifyManageView = null;
    rlLanguageSettingView.setOnClickListener(null);
    rlLanguageSettingView = null;
    rlAboutSettingView.setOnClickListener(null);
    rlAboutSettingView = null;
    tvJucuoView.setOnClickListener(null);
    tvJucuoView = null;
    rlJifenView.setOnClickListener(null);
    rlJifenView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
  }
}
