/*
 * Fills the contact activity's contact layout and toolbar title fields from its views, and empties
 * them again on unbind.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * Searches the window's decor view, so this only works after the activity has set its content
   * view.
   */
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", ContactLayout.class);
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tim.uikit.R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactLayout = null;
    target.toolbar_title_text = null;
  }
}
