/*
 * Looks up the make-order screen's views under a root view and stores them in the activity's
 * fields. It also attaches debounced click listeners that send clicks from five views to the
 * activity's onClassClick. The constructor does all lookups and wiring in one pass, and unbind
 * undoes them. Each view that got a listener is also held in a private field here, so unbind can
 * detach the listener after the activity's own references are cleared. unbind may run only once
 * per binding.
 */
package com.dorderia.teacher.ui.personal.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.octopus.amountview.AmountView;
import com.tencent.qcloud.tim.uikit.R;

public class MallMakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MallMakeOrderActivity target;

  /**
   * view2131363340 and the four fields below hold each view that was given a listener. For
   * album_prod_type and album_order_submit these are the only references, since the activity has
   * no field for them.
   */
  private View view2131363340;

  private View view2131363333;

  private View view2131363331;

  private View view2131361881;

  private View view2131361879;

  public MallMakeOrderActivity_ViewBinding(MallMakeOrderActivity target) {
    // The window's decor view is used as the search root, so this constructor works only after the
    // activity's layout has been inflated; before that every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If source lacks a required view, or holds it as another type, Utils throws
   * IllegalStateException naming the field from the description string. Fields assigned before the
   * failure stay assigned.
   */
  public MallMakeOrderActivity_ViewBinding(final MallMakeOrderActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id is resolved through the imported R class, while every other id uses the app's
    // fully qualified R class.
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_prod_type = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_prod_type, "field 'tv_prod_type'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_prod_count = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_prod_count, "field 'tv_prod_count'", TextView.class);
    target.tv_order_price_over = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_price_over, "field 'tv_order_price_over'", TextView.class);
    target.tv_order_sum_price = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_sum_price, "field 'tv_order_sum_price'", TextView.class);
    // The receiver fields carry a tv_ prefix but are cast to EditText, so the class must match the
    // activity's declared field type.
    target.tv_rcv_name = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_name, "field 'tv_rcv_name'", EditText.class);
    target.tv_rcv_mobile = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_mobile, "field 'tv_rcv_mobile'", EditText.class);
    // province, city and area are each both a stored field and a click source. The description
    // names both, so a lookup error points at either use.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_rcv_province, "field 'tv_rcv_province' and method 'onClassClick'");
    target.tv_rcv_province = Utils.castView(view, com.dorderia.teacher.R.id.tv_rcv_province, "field 'tv_rcv_province'", EditText.class);
    view2131363340 = view;
    // DebouncingOnClickListener drops further clicks on any debounced listener until the main
    // thread runs the re-enable it posts after a click. A quick double tap therefore reaches
    // onClassClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClassClick with the clicked view, so that method has
        // to tell the sources apart, for example by view id.
        target.onClassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_rcv_city, "field 'tv_rcv_city' and method 'onClassClick'");
    target.tv_rcv_city = Utils.castView(view, com.dorderia.teacher.R.id.tv_rcv_city, "field 'tv_rcv_city'", EditText.class);
    view2131363333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_rcv_area, "field 'tv_rcv_area' and method 'onClassClick'");
    target.tv_rcv_area = Utils.castView(view, com.dorderia.teacher.R.id.tv_rcv_area, "field 'tv_rcv_area'", EditText.class);
    view2131363331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    target.tv_rcv_adress = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_adress, "field 'tv_rcv_adress'", EditText.class);
    target.av_prod_count = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.av_prod_count, "field 'av_prod_count'", AmountView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // album_prod_type and album_order_submit are only click sources; the lookup's description
    // names just the method.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.album_prod_type, "method 'onClassClick'");
    view2131361881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.album_order_submit, "method 'onClassClick'");
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields can still be
    // nulled through it.
    MallMakeOrderActivity target = this.target;
    // A second call to unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.tv_order_name = null;
    target.tv_prod_type = null;
    target.tv_order_price = null;
    target.tv_prod_count = null;
    target.tv_order_price_over = null;
    target.tv_order_sum_price = null;
    target.tv_rcv_name = null;
    target.tv_rcv_mobile = null;
    target.tv_rcv_province = null;
    target.tv_rcv_city = null;
    target.tv_rcv_area = null;
    target.tv_rcv_adress = null;
    target.av_prod_count = null;
    target.radioGroup = null;

    // Listeners are removed through the private references, because the matching activity fields
    // are already null at this point.
    view2131363340.setOnClickListener(null);
    view2131363340 = null;
    view2131363333.setOnClickListener(null);
    view2131363333 = null;
    view2131363331.setOnClickListener(null);
    view2131363331 = null;
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
  }
}
