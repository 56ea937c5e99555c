/*
 * Binds MomentAddActivity to its layout. The constructor fills sixteen view fields and attaches
 * twelve debounced click listeners. One goes to OnSubmitClick on the toolbar right button; the
 * other eleven go to the shared onClick, which must branch on the clicked view. Several clickable
 * views get no field, so the activity sees them only as the argument of onClick. Construction
 * throws on the first required view that is missing or has the wrong type. unbind clears the
 * sixteen fields and the twelve listeners, in that order, and may be called only once.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.widget.switchbutton.SwitchButton;
import com.tencent.qcloud.tim.uikit.R;

public class MomentAddActivity_ViewBinding implements Unbinder {
  private MomentAddActivity target;

  /**
   * Each of these twelve View fields pairs with one listener set in the constructor, so that
   * unbind can remove it.
   */
  private View toolbarRightBtnView;

  private View saveTemplateView;

  private View selectTemplateView;

  private View rvStudentsView;

  private View rlSelectTypeView;

  private View rlAbilityView;

  private View rlNoteView;

  private View rlShareView;

  private View btnPublicView;

  private View rlStudentView;

  private View otherClickView;

  private View btnPublicDraftView;

  public MomentAddActivity_ViewBinding(MomentAddActivity target) {
    // Looks up views inside the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MomentAddActivity_ViewBinding(final MomentAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    // Only this button goes to OnSubmitClick; every other listener in this binding calls onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn' and method 'OnSubmitClick'");
    target.toolbar_right_btn = Utils.castView(view, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    toolbarRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitClick(p0);
      }
    });
    // The submit button gets a field but no listener here, so any click handling for it must be
    // set up elsewhere.
    target.toolbar_submit_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
    target.rv_image = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.ll_student = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_student, "field 'll_student'", LinearLayout.class);
    target.edt_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.edt_content, "field 'edt_content'", EditText.class);
    // The save and select template labels get both a field and a listener from a single lookup,
    // and both are handled by the one onClick.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_save_template, "field 'tv_save_template' and method 'onClick'");
    target.tv_save_template = Utils.castView(view, com.dorderia.teacher.R.id.tv_save_template, "field 'tv_save_template'", TextView.class);
    saveTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_select_template, "field 'tv_select_template' and method 'onClick'");
    target.tv_select_template = Utils.castView(view, com.dorderia.teacher.R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
    selectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tags = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_tags, "field 'tv_tags'", TextView.class);
    // The list itself gets the listener; taps are delivered to onClick as the RecyclerView view.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rv_students, "field 'rv_students' and method 'onClick'");
    target.rv_students = Utils.castView(view, com.dorderia.teacher.R.id.rv_students, "field 'rv_students'", RecyclerView.class);
    rvStudentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ability = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_ability, "field 'tv_ability'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_note, "field 'tv_note'", TextView.class);
    // findRequiredViewAsType casts to the custom SwitchButton, so the view under btnSwitch must be
    // that class or a subclass.
    target.btnSwitch = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.btnSwitch, "field 'btnSwitch'", SwitchButton.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_num, "field 'tv_num'", TextView.class);
    // From here on, views are bound for clicks only. Each lookup still requires the view to exist,
    // yet leaves no field on the activity.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_select_type, "method 'onClick'");
    rlSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_ability, "method 'onClick'");
    rlAbilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_note, "method 'onClick'");
    rlNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_share, "method 'onClick'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish and draft buttons both feed onClick, which has to separate them by the view it
    // is given.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.btn_public, "method 'onClick'");
    btnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_student, "method 'onClick'");
    rlStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a raw id rather than a resource constant; it is handled like the other
    // click-only views.
    view = Utils.findRequiredView(source, 2131362919, "method 'onClick'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.btn_public_draft, "method 'onClick'");
    btnPublicDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MomentAddActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first means a late callback in the activity sees no stale
    // views.
    target.toolbar_title_text = null;
    target.tv_publish_time = null;
    target.toolbar_back_btn = null;
    target.toolbar_right_btn = null;
    target.toolbar_submit_btn = null;
    target.rv_image = null;
    target.ll_student = null;
    target.edt_content = null;
    target.tv_save_template = null;
    target.tv_select_template = null;
    target.tv_tags = null;
    target.rv_students = null;
    target.tv_ability = null;
    target.tv_note = null;
    target.btnSwitch = null;
    target.tv_num = null;

    // The twelve listener removals mirror the twelve listeners set in the constructor. A view
    // field here is null only if unbind had already run, and the check above rules that out.
    toolbarRightBtnView.setOnClickListener(null);
    toolbarRightBtnView = null;
    saveTemplateView.setOnClickListener(null);
    saveTemplateView = null;
    selectTemplateView.setOnClickListener(null);
    selectTemplateView = null;
    rvStudentsView.setOnClickListener(null);
    rvStudentsView = null;
    rlSelectTypeView.setOnClickListener(null);
    rlSelectTypeView = null;
    rlAbilityView.setOnClickListener(null);
    rlAbilityView = null;
    rlNoteView.setOnClickListener(null);
    rlNoteView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    btnPublicView.setOnClickListener(null);
    btnPublicView = null;
    rlStudentView.setOnClickListener(null);
    rlStudentView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    btnPublicDraftView.setOnClickListener(null);
    btnPublicDraftView = null;
  }
}
