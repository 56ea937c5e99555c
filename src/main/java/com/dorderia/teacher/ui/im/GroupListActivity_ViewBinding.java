/*
 * Binds the group list activity's list view and toolbar title, and releases them on unbind.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    // The list id comes from the app's R and the title id from the uikit library's R; both must be
    // present under the decor view, or construction fails.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mListView'", ContactListView.class);
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tim.uikit.R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call hits the guard above.
    this.target = null;

    target.mListView = null;
    target.toolbar_title_text = null;
  }
}
