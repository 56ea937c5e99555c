/*
 * Binds the ShowView with id showView to SubTabFragment.mShowView, and unbind() nulls it again. A
 * second unbind() throws IllegalStateException because target is already null.
 */
package com.dorderia.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.frame.widget.ShowView;
import com.dorderia.teacher.R;

public class SubTabFragment_ViewBinding implements Unbinder {
  private SubTabFragment target;

  public SubTabFragment_ViewBinding(SubTabFragment target, View source) {
    this.target = target;

    target.mShowView = Utils.findRequiredViewAsType(source, R.id.showView, "field 'mShowView'", ShowView.class);
  }

  @Override
  public void unbind() {
    SubTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowView = null;
  }
}
