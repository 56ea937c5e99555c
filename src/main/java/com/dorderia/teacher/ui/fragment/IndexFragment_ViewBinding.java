/*
 * Connects IndexFragment to its layout. The constructor stores the tab layout and view pager in
 * the fragment's fields and sends clicks on the toolbar edit button to btnClicked(). unbind()
 * nulls both fields, then detaches and forgets the button listener, and it throws if called twice.
 */
package com.dorderia.teacher.ui.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;
import com.google.android.material.tabs.TabLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * This holds the toolbar edit button, which has no fragment field. It is kept only so unbind()
   * can remove its listener.
   */
  private View view7f0801f4;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.index_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.index_view_pager, "field 'mViewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.custom_toolbar_edit_btn, "method 'btnClicked'");
    view7f0801f4 = view;
    // The listener captures target and calls btnClicked(), which builds a new dialog on every
    // accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager2 = null;

    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
  }
}
