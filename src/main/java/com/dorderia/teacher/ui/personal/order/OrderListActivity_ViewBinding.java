/*
 * Finds the order list screen's title, refresh layout, list, segment tabs and empty-state text
 * under a root view and stores them in the activity's fields. unbind nulls them again. No
 * listeners are set in this binding.
 */
package com.dorderia.teacher.ui.personal.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorderia.frame.widget.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null marks the binding as already released.
   */
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the decor view as root, so it must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // The title id comes from the imported R class; the other ids come from the app's fully
    // qualified R class.
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // RefreshLayout is an interface, so the lookup succeeds only if the view under srl_order
    // implements it.
    target.srl_order = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.srl_order, "field 'srl_order'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tab_layout, "field 'tab_layout'", SegmentTabLayout.class);
    target.no_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.no_content, "field 'no_content'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.srl_order = null;
    target.rv_order_list = null;
    target.tab_layout = null;
    target.no_content = null;
  }
}
