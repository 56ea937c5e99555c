/*
 * Binds the view with id showView to CityFragment.mShowView as a RecyclerView, and unbind() nulls
 * it. Binding fails if that id is not a RecyclerView, and a second unbind() throws.
 */
package com.dorderia.teacher.ui.fragment.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.mShowView = Utils.findRequiredViewAsType(source, R.id.showView, "field 'mShowView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowView = null;
  }
}
