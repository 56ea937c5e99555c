/*
 * Binds AbilityEvaluateActivity to its layout. It fills six view fields: two toolbar image
 * buttons, the submit button, the title and two lists. Clicks on the submit button and on one view
 * that has no field both go to onAddClick. Lookups resolve inside the window's decor view, and
 * each missing or wrongly typed view throws during construction. unbind nulls the fields, detaches
 * both listeners and refuses a second call.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AbilityEvaluateActivity_ViewBinding implements Unbinder {
  private AbilityEvaluateActivity target;

  /**
   * Holds the submit button as a plain View so its listener can be removed in unbind without
   * relying on the target's field.
   */
  private View toolbarSubmitView;

  private View otherClickView;

  public AbilityEvaluateActivity_ViewBinding(AbilityEvaluateActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public AbilityEvaluateActivity_ViewBinding(final AbilityEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn' and method 'onAddClick'");
    // castView throws if the view under this id is not a Button, so the field's declared type and
    // the layout must agree.
    target.toolbar_submit_btn = Utils.castView(view, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
    toolbarSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.rv_students = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_students, "field 'rv_students'", RecyclerView.class);
    target.rv_ability = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_ability, "field 'rv_ability'", RecyclerView.class);
    // Found by a raw id and given no field; only its click listener is kept.
    view = Utils.findRequiredView(source, 2131361957, "method 'onAddClick'");
    otherClickView = view;
    // This is a second entry point into onAddClick, which must work out from p0 which of the two
    // views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbilityEvaluateActivity target = this.target;
    // The nulled target marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back_btn = null;
    target.toolbar_right_btn = null;
    target.toolbar_submit_btn = null;
    target.toolbar_title_text = null;
    target.rv_students = null;
    target.rv_ability = null;

    // Listeners are removed only after the target's fields are cleared; the views stay reachable
    // through these two private references.
    toolbarSubmitView.setOnClickListener(null);
    toolbarSubmitView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
