/*
 * Binds the order detail screen by finding each required view under a root view and writing it
 * into the activity's fields, from receiver and timing through invoice, express, payment, refund
 * and status. All lookups and listener wiring happen in the constructor, in one pass. unbind
 * reverses the binding by nulling every field it set and removing the four listeners. The
 * listeners are removed through private references kept here, so they are still reachable once the
 * activity's fields are gone. Construct the binding after the layout is inflated and call unbind
 * no more than once.
 */
package com.dorderia.teacher.ui.personal.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the order detail screen's receiver, invoice, delivery and payment views. Four of them send
 * their clicks to onClick.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees the null and throws.
   */
  private OrderDetailActivity target;

  /**
   * view2131361879 and the three fields below hold the click sources for unbind. The one for
   * album_order_invoice is the only reference, since the activity stores no field for that view.
   */
  private View view2131361879;

  private View view2131363182;

  private View view2131362849;

  private View view2131361877;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the window's decor view, so this works only once the activity's content view is
    // set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or one of the wrong class makes Utils throw IllegalStateException with the
   * field's description. Fields bound before that point keep their values.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar ids come from the imported R class, while every other id uses the fully
    // qualified app R class.
    target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
    // The back button is only stored; no listener is attached to it in this binding.
    target.toolbar_back_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
    // Here the receiver fields are cast to TextView, while the make-order binding casts fields of
    // the same names to EditText. Each cast must match its own activity's declarations.
    target.tv_rcv_name = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_name, "field 'tv_rcv_name'", TextView.class);
    target.tv_rcv_mobile = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_mobile, "field 'tv_rcv_mobile'", TextView.class);
    target.tv_rcv_province = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_province, "field 'tv_rcv_province'", TextView.class);
    target.tv_rcv_city = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_city, "field 'tv_rcv_city'", TextView.class);
    target.tv_rcv_area = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_area, "field 'tv_rcv_area'", TextView.class);
    target.tv_rcv_adress = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_rcv_adress, "field 'tv_rcv_adress'", TextView.class);
    target.tv_order_make_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_make_time, "field 'tv_order_make_time'", TextView.class);
    target.tv_order_pay_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_pay_time, "field 'tv_order_pay_time'", TextView.class);
    // album_order_submit, tracking_number and prod_content are stored as plain View fields and are
    // also click sources. One onClick receives all four clicks and has to branch on the view
    // id.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.album_order_submit, "field 'album_order_submit' and method 'onClick'");
    target.album_order_submit = view;
    // Kept so unbind can still clear this listener after target.album_order_submit has been set to
    // null.
    view2131361879 = view;
    // The debouncing listener ignores clicks until the main thread runs the re-enable it posts
    // after a click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_order_submmit is bound as a plain TextView without a listener, separate from the
    // clickable album_order_submit view.
    target.tv_order_submmit = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_submmit, "field 'tv_order_submmit'", TextView.class);
    target.tv_invoic_info = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_invoic_info, "field 'tv_invoic_info'", TextView.class);
    // Here the field name differs from the layout id. The same is true for the email field, so
    // renaming a layout id means editing the id in this call, not the field name.
    target.invoice_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.album_order_invoice_content, "field 'invoice_content'", LinearLayout.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_invoice_number = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_invoice_number, "field 'tv_invoice_number'", TextView.class);
    target.tv_invoice_email = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.etv_invoice_email, "field 'tv_invoice_email'", TextView.class);
    target.express_info_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.express_info_content, "field 'express_info_content'", TextView.class);
    target.tv_express_company = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_express_company, "field 'tv_express_company'", TextView.class);
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tracking_number, "field 'tracking_number' and method 'onClick'");
    target.tracking_number = view;
    view2131363182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tracking_number = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_tracking_number, "field 'tv_tracking_number'", TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    // invoice_number_content, payment_refund and album_preview use findRequiredView without a
    // class, so any view type under those ids is accepted and no cast can fail.
    target.invoice_number_content = Utils.findRequiredView(source, com.dorderia.teacher.R.id.invoice_number_content, "field 'invoice_number_content'");
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.prod_content, "field 'prod_content' and method 'onClick'");
    target.prod_content = view;
    view2131362849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_payment_method = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_payment_method, "field 'tv_payment_method'", TextView.class);
    target.tv_payment_status = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_payment_status, "field 'tv_payment_status'", TextView.class);
    target.tv_transaction_number = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_transaction_number, "field 'tv_transaction_number'", TextView.class);
    target.tv_payment_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_payment_time, "field 'tv_payment_time'", TextView.class);
    target.payment_refund = Utils.findRequiredView(source, com.dorderia.teacher.R.id.payment_refund, "field 'payment_refund'");
    target.tv_refund_time = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.album_preview = Utils.findRequiredView(source, com.dorderia.teacher.R.id.album_preview, "field 'album_preview'");
    target.tv_order_status = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    // album_order_invoice is a click source only. The description names just the method, and
    // view2131361877 is its only stored reference.
    view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.album_order_invoice, "method 'onClick'");
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the binding mark itself cleared before nulling the
    // activity's fields through the copy.
    OrderDetailActivity target = this.target;
    // Guards against a second unbind; the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title_text = null;
    target.toolbar_back_btn = null;
    target.tv_rcv_name = null;
    target.tv_rcv_mobile = null;
    target.tv_rcv_province = null;
    target.tv_rcv_city = null;
    target.tv_rcv_area = null;
    target.tv_rcv_adress = null;
    target.tv_order_make_time = null;
    target.tv_order_pay_time = null;
    target.album_order_submit = null;
    target.tv_order_submmit = null;
    target.tv_invoic_info = null;
    target.invoice_content = null;
    target.tv_invoice_type = null;
    target.tv_invoice_title = null;
    target.tv_invoice_number = null;
    target.tv_invoice_email = null;
    target.express_info_content = null;
    target.tv_express_company = null;
    target.tracking_number = null;
    target.tv_tracking_number = null;
    target.tv_delivery_time = null;
    target.invoice_number_content = null;
    target.prod_content = null;
    target.tv_payment_method = null;
    target.tv_payment_status = null;
    target.tv_transaction_number = null;
    target.tv_payment_time = null;
    target.payment_refund = null;
    target.tv_refund_time = null;
    target.album_preview = null;
    target.tv_order_status = null;
    target.scroll_content = null;

    // Listeners are detached through the private fields, since the activity's fields for these
    // views were nulled above.
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131363182.setOnClickListener(null);
    view2131363182 = null;
    view2131362849.setOnClickListener(null);
    view2131362849 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
  }
}
