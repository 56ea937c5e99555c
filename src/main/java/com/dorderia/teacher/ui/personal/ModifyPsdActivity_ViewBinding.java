/*
 * Wires the password-change screen's views into ModifyPsdActivity and sends taps on its back and
 * submit buttons to onModifyClick, which must tell the two apart by view id. The constructor looks
 * up each required view and stores it on the activity. For the two buttons it also keeps its own
 * reference, so that unbind can later detach their listeners. Bind once after the layout is set,
 * and call unbind at most once.
 */
package com.dorderia.teacher.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class ModifyPsdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ModifyPsdActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the activity's own field is cleared
   * separately.
   */
  private android.view.View toolbarBackBtnView;

  private android.view.View toolbarSubmitBtnView;

  public ModifyPsdActivity_ViewBinding(ModifyPsdActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPsdActivity_ViewBinding(final ModifyPsdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn' and method 'onModifyClick'");
    target.toolbar_back_btn = Utils.castView(view, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    toolbarBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
    // Toolbar ids come from the imported uikit R class, while this id and the three edit-text ids
    // use the app's own R, so swapping the import changes which ids resolve.
    target.toolbar_cancel_btn = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.toolbar_cancel_btn, "field 'toolbar_cancel_btn'", Button.class);
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // The cancel button, title and right button get fields but no listener here, so nothing is
    // stored for them to detach.
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn' and method 'onModifyClick'");
    target.toolbar_submit_btn = Utils.castView(view, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
    toolbarSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
    target.edt_old_psd = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.edt_old_psd, "field 'edt_old_psd'", EditText.class);
    target.edt_new_psd = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.edt_new_psd, "field 'edt_new_psd'", EditText.class);
    target.edt_re_new_psd = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.edt_re_new_psd, "field 'edt_re_new_psd'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPsdActivity target = this.target;
    // Clearing target before the fields are reset makes a repeat call fail here instead of acting
    // on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back_btn = null;
    target.toolbar_cancel_btn = null;
    target.toolbar_title_text = null;
    target.toolbar_right_btn = null;
    target.toolbar_submit_btn = null;
    target.edt_old_psd = null;
    target.edt_new_psd = null;
    target.edt_re_new_psd = null;

    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    toolbarSubmitBtnView.setOnClickListener(null);
    toolbarSubmitBtnView = null;
  }
}
