/*
 * Wires HomeTwoFragment to its layout. The constructor looks up nineteen views by id, stores them
 * in the fragment's fields, and attaches a debounced click listener to nine of them, each
 * forwarding the clicked view to the fragment's onClick. Every clickable view is also kept in a
 * private field so unbind() can detach its listener. unbind() nulls all fragment fields, then
 * removes and forgets the nine listeners. The binding is single-use, and a second unbind() throws.
 */
package com.dorderia.teacher.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  /**
   * The nine fields from here down each hold one clickable view set in the constructor. unbind()
   * needs them because tv_daily_life, the last one, has no fragment field to reach it by.
   */
  private View view7f0a00be;

  private View view7f0a00b6;

  private View view7f0a00b7;

  private View view7f0a00b8;

  private View view7f0a00ad;

  private View view7f0a00af;

  private View view7f0a00b0;

  private View view7f0a00ae;

  private View view7f0a00ab;

  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    View view;
    target.srl_moment = Utils.findRequiredViewAsType(source, R.id.srl_moment, "field 'srl_moment'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A view that is both a field and a click source is found once, then cast to the field's type,
    // so the stored field and the listener share the same View. The lookup fails if the id is
    // absent, and the cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_moment, "field 'll_moment' and method 'onHomeClick'");
    target.ll_moment = Utils.castView(view, R.id.ll_moment, "field 'll_moment'", LinearLayout.class);
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes its own view as p0, so the fragment's single onClick must tell the
        // nine sources apart by that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dailylife, "field 'll_dailylife' and method 'onHomeClick'");
    target.ll_dailylife = Utils.castView(view, R.id.ll_dailylife, "field 'll_dailylife'", LinearLayout.class);
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'll_course' and method 'onHomeClick'");
    target.ll_course = Utils.castView(view, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_train, "field 'teacher_train' and method 'onHomeClick'");
    target.teacher_train = Utils.castView(view, R.id.teacher_train, "field 'teacher_train'", LinearLayout.class);
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three RecyclerViews are bound as fields only and get no listener here.
    target.rv_moment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rv_moment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_moment_more, "field 'tv_moment_more' and method 'onHomeClick'");
    target.tv_moment_more = Utils.castView(view, R.id.tv_moment_more, "field 'tv_moment_more'", TextView.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_more, "field 'tv_course_more' and method 'onHomeClick'");
    target.tv_course_more = Utils.castView(view, R.id.tv_course_more, "field 'tv_course_more'", TextView.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_teacher_train = Utils.findRequiredViewAsType(source, R.id.rv_teacher_train, "field 'rv_teacher_train'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_train_more, "field 'tv_teacher_train_more' and method 'onHomeClick'");
    target.tv_teacher_train_more = Utils.castView(view, R.id.tv_teacher_train_more, "field 'tv_teacher_train_more'", TextView.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tv_send_comment' and method 'onHomeClick'");
    target.tv_send_comment = Utils.castView(view, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    // bar_status is taken as a plain View, so no cast or type check is made on it.
    target.bar_status = Utils.findRequiredView(source, R.id.bar_status, "field 'bar_status'");
    // These two ids come from the tim uikit module's R class, not this app's R. The inflated
    // layout must therefore contain views with those library ids, typed as ImageButton and
    // TextView.
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tim.uikit.R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tim.uikit.R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // tv_daily_life gets a listener but no field, so view7f0a00ab is the only reference to it kept
    // here.
    view = Utils.findRequiredView(source, R.id.tv_daily_life, "method 'onHomeClick'");
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else. Even if a later step throws, a second unbind() still
    // fails fast at the check above instead of repeating the work.
    this.target = null;

    target.srl_moment = null;
    target.banner = null;
    target.ll_moment = null;
    target.ll_dailylife = null;
    target.ll_course = null;
    target.teacher_train = null;
    target.rv_moment = null;
    target.tv_moment_more = null;
    target.rv_course = null;
    target.tv_course_more = null;
    target.rv_teacher_train = null;
    target.tv_teacher_train_more = null;
    target.ll_comment = null;
    target.et_comment = null;
    target.tv_send_comment = null;
    target.llScroll = null;
    target.bar_status = null;
    target.toolbar_right_btn = null;
    target.toolbar_title_text = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable. The references are dropped afterwards.
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
  }
}
