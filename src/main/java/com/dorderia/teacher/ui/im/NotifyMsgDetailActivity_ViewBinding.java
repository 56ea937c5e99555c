/*
 * Looks up eleven views of the notification detail screen, stores them in the activity's fields
 * and clears them all on unbind. The views range from the toolbar and sender avatar to the text
 * content and the file list. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.tencent.qcloud.tim.uikit.R;

public class NotifyMsgDetailActivity_ViewBinding implements Unbinder {
  private NotifyMsgDetailActivity target;

  public NotifyMsgDetailActivity_ViewBinding(NotifyMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyMsgDetailActivity_ViewBinding(NotifyMsgDetailActivity target, View source) {
    // The ids come from two R classes. Toolbar title, submit button, avatar, name, title and file
    // list use the uikit library's R. Status, time, tags, text block and text content use the
    // app's R. All of them must resolve within the one view tree.
    this.target = target;

    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.toolbar_submit_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
    // CircleImageView comes from the app's widget package even though its id comes from the uikit
    // R.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_msg_status = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_msg_status, "field 'tv_msg_status'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_text = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_text, "field 'll_text'", LinearLayout.class);
    target.tv_text_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_text_content, "field 'tv_text_content'", TextView.class);
    target.rv_files = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rv_files'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotifyMsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields makes any repeat call fail at the guard.
    this.target = null;

    // Every field the constructor sets is nulled here, so the activity holds no views after
    // unbind. A new binding needs a line both here and in the constructor.
    target.toolbar_title_text = null;
    target.toolbar_submit_btn = null;
    target.iv_avatar = null;
    target.tv_msg_status = null;
    target.tv_name = null;
    target.tv_time = null;
    target.rv_tags = null;
    target.tv_title = null;
    target.ll_text = null;
    target.tv_text_content = null;
    target.rv_files = null;
  }
}
