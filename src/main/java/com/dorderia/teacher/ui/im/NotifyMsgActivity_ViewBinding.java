/*
 * Binds the notification list screen's title text, pull-to-refresh layout and message recycler
 * view, and clears them on unbind.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class NotifyMsgActivity_ViewBinding implements Unbinder {
  private NotifyMsgActivity target;

  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target, View source) {
    this.target = target;

    // The field tvTitle is filled from the uikit toolbar_title_text id, so the field name and the
    // id differ.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'tvTitle'", TextView.class);
    // The srl view is cast to RefreshLayout, so whatever view sits under that id must be of that
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.srl, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_notify_msg = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_notify_msg, "field 'rv_notify_msg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotifyMsgActivity target = this.target;
    // Throws if unbind already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.rv_notify_msg = null;
  }
}
