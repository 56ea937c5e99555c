/*
 * Looks up the chat screen's toolbar title text, back and right buttons and chat layout in a given
 * view tree and stores them in the fragment's fields; unbind clears them again. The caller passes
 * in the fragment's own root view, so binding can only happen once that view has been inflated.
 */
package com.dorderia.teacher.ui.im;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * The toolbar ids come from the uikit library's R, while the chat layout id comes from the app's
   * R, so the source view must contain both.
   */
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.toolbar_back_btn = null;
    target.toolbar_right_btn = null;
    target.mChatLayout = null;
  }
}
