/*
 * Binds MomentFragment to a view passed in by the caller. It fills ten fields: the class and
 * search labels, the filter icon, the refresh layout, the moment list, the comment bar with its
 * input and send label, and the scroll container. Four of those views get debounced listeners that
 * all call the fragment's onClick, which must branch on the clicked view. A missing or wrongly
 * typed view throws while the binding is being built. unbind releases the fields and listeners and
 * fails if called again.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MomentFragment_ViewBinding implements Unbinder {
  private MomentFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can detach the four listeners after those
   * fields are cleared.
   */
  private View classesView;

  private View searchView;

  private View filterView;

  private View sendCommentView;

  /**
   * Takes no window, so the caller passes the fragment's inflated root view as the search root.
   */
  public MomentFragment_ViewBinding(final MomentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_classes, "field 'tv_classes' and method 'onMomentsClick'");
    target.tv_classes = Utils.castView(view, R.id.tv_classes, "field 'tv_classes'", TextView.class);
    classesView = view;
    // All four listeners call onClick, which separates them by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onMomentsClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onMomentsClick'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // RefreshLayout is cast from the found view, so the view under srl_moment must implement it or
    // binding throws.
    target.srl_moment = Utils.findRequiredViewAsType(source, R.id.srl_moment, "field 'srl_moment'", RefreshLayout.class);
    target.rv_moment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rv_moment'", RecyclerView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // The send label gets the same debounced onClick as the header controls, so a double tap sends
    // at most one click through.
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tv_send_comment' and method 'onMomentsClick'");
    target.tv_send_comment = Utils.castView(view, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MomentFragment target = this.target;
    // After the first unbind, target is null and a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding these views once the binding is
    // released.
    target.tv_classes = null;
    target.rl_top = null;
    target.tv_search = null;
    target.iv_filter = null;
    target.srl_moment = null;
    target.rv_moment = null;
    target.ll_comment = null;
    target.et_comment = null;
    target.tv_send_comment = null;
    target.llScroll = null;

    // These four removals match the four listeners set in the constructor.
    classesView.setOnClickListener(null);
    classesView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
