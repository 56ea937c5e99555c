/*
 * Connects LearnProcessReportActivity to its layout: the constructor looks up four required views,
 * stores them in the activity's fields and routes clicks on the semester label and the toolbar
 * submit button to the activity's setOnClick. unbind reverses both steps. Binding must happen
 * after the layout is inflated, because any lookup that finds nothing throws and stops the rest of
 * the binding. unbind may run only once.
 */
package com.dorderia.teacher.ui.learn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.widget.table.TableFixHeaders;
import com.tencent.qcloud.tim.uikit.R;

public class LearnProcessReportActivity_ViewBinding implements Unbinder {
  private LearnProcessReportActivity target;

  /**
   * Kept so unbind can still reach this view to detach its listener after the activity's field has
   * been cleared.
   */
  private View tvSemesterView;

  private View toolbarSubmitView;

  public LearnProcessReportActivity_ViewBinding(LearnProcessReportActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LearnProcessReportActivity_ViewBinding(final LearnProcessReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // One lookup serves both the field and the click handler; if the id is absent, the description
    // string ends up in the thrown exception's message.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_semester, "field 'tv_semester' and method 'setOnClick'");
    target.tv_semester = Utils.castView(view, com.dorderia.teacher.R.id.tv_semester, "field 'tv_semester'", TextView.class);
    tvSemesterView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // re-enabled by a main-thread post. A quick double tap therefore reaches setOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn' and method 'setOnClick'");
    target.toolbar_submit_btn = Utils.castView(view, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", TextView.class);
    toolbarSubmitView = view;
    // Shares setOnClick with the semester label, so that method must tell the two apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.mTableFixHeaders = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.report_table, "field 'mTableFixHeaders'", TableFixHeaders.class);
  }

  @Override
  public void unbind() {
    LearnProcessReportActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.tv_semester = null;
    target.toolbar_submit_btn = null;
    target.mTableFixHeaders = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous classes.
    tvSemesterView.setOnClickListener(null);
    tvSemesterView = null;
    toolbarSubmitView.setOnClickListener(null);
    toolbarSubmitView = null;
  }
}
