/*
 * Shows one shop order in full: receiver address, times, product, payment, refund and delivery.
 * init binds the views and click handlers and then calls reqData, which asks OrderDetailPresenter
 * for the order named by the orderId extra. The presenter answers through setOrderDetail, which
 * stores the MallOrder in albumOrder and fills the sections, handing payment and delivery to
 * updatePaymentInfo and updateDiliveryInfo. The click handlers that read albumOrder check it for
 * null, since it is unset until the first load succeeds. Confirming receipt goes through the
 * presenter, and its onOrderUpdated callback reloads the whole order.
 */
package com.dorderia.teacher.ui.personal.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.album.MallOrder;
import com.dorderia.teacher.ui.home.BannerWebActivity;
import com.dorderia.teacher.ui.main.MainActivity;

import javax.inject.Inject;

public class OrderDetailActivity extends DaggerActivity implements View.OnClickListener, OrderDetailContract.View {

    @Inject
    OrderDetailPresenter mPresenter;

    TextView toolbar_title_text;
    ImageButton toolbar_back_btn;

    TextView tv_rcv_name;
    TextView tv_rcv_mobile;
    TextView tv_rcv_province;
    TextView tv_rcv_city;
    TextView tv_rcv_area;
    TextView tv_rcv_adress;
    TextView tv_order_make_time;
    TextView tv_order_pay_time;

    View album_order_submit;
    TextView tv_order_submmit;
    TextView tv_invoic_info;
    LinearLayout invoice_content;
    TextView tv_invoice_type;
    TextView tv_invoice_title;
    TextView tv_invoice_number;
    TextView tv_invoice_email;
    View tracking_number;
    View invoice_number_content;
    View prod_content;
    ScrollView scroll_content;
    TextView express_info_content;
    TextView tv_express_company;
    TextView tv_tracking_number;
    TextView tv_delivery_time;

    TextView tv_payment_method;
    TextView tv_payment_status;
    TextView tv_transaction_number;
    TextView tv_payment_time;
    View payment_refund;
    TextView tv_refund_time;
    View album_preview;
    TextView tv_order_status;

    /**
     * Last order delivered by the presenter; null until the first successful load.
     */
    MallOrder albumOrder;
    /**
     * Taken from the intent in init and reused for the detail request, the receipt confirmation
     * and the return-to-main extra; getStringExtra yields null, not this empty default, when the
     * extra is missing.
     */
    String orderId = "";

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_order_detail)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = (TextView)findViewById(R.id.toolbar_title_text);
        toolbar_back_btn = (ImageButton)findViewById(R.id.toolbar_back_btn);

        tv_rcv_name = (TextView)findViewById(R.id.tv_rcv_name);
        tv_rcv_mobile = (TextView)findViewById(R.id.tv_rcv_mobile);
        tv_rcv_province = (TextView)findViewById(R.id.tv_rcv_province);
        tv_rcv_city = (TextView)findViewById(R.id.tv_rcv_city);
        tv_rcv_area = (TextView)findViewById(R.id.tv_rcv_area);
        tv_rcv_adress = (TextView)findViewById(R.id.tv_rcv_adress);
        tv_order_make_time = (TextView)findViewById(R.id.tv_order_make_time);
        tv_order_pay_time = (TextView)findViewById(R.id.tv_order_pay_time);

        album_order_submit = (View)findViewById(R.id.album_order_submit);
        tv_order_submmit = (TextView)findViewById(R.id.tv_order_submmit);
        express_info_content = (TextView)findViewById(R.id.express_info_content);
        tv_express_company = (TextView)findViewById(R.id.tv_express_company);
        tv_tracking_number = (TextView)findViewById(R.id.tv_tracking_number);
        tv_delivery_time = (TextView)findViewById(R.id.tv_delivery_time);

        tv_payment_method = (TextView)findViewById(R.id.tv_payment_method);
        tv_payment_status = (TextView)findViewById(R.id.tv_payment_status);
        tv_transaction_number = (TextView)findViewById(R.id.tv_transaction_number);
        tv_payment_time = (TextView)findViewById(R.id.tv_payment_time);
        payment_refund = (View)findViewById(R.id.payment_refund);
        tv_refund_time = (TextView)findViewById(R.id.tv_refund_time);
        album_preview = (View)findViewById(R.id.album_preview);
        tv_order_status = (TextView)findViewById(R.id.tv_order_status);

        // One listener serves four views; onClick tells them apart by id.
        album_order_submit.setOnClickListener(this);
        findViewById(R.id.album_order_invoice).setOnClickListener(this);
        findViewById(R.id.tracking_number).setOnClickListener(this);
        findViewById(R.id.prod_content).setOnClickListener(this);

        toolbar_title_text.setText(getText(R.string.order_detail));
        orderId = getIntent().getStringExtra("orderId");
        //是否为订单购买成功后点击 <订单详情> 进行进入
        Boolean isMakeOrder = getIntent().getBooleanExtra("isMakeOrder",false);
        // Only an order that was just placed reroutes the toolbar back button to makeorderBack.
        if (isMakeOrder){
            toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    makeorderBack();
                }
            });
        }
        reqData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared by init and onOrderUpdated, so a confirmed receipt re-fetches the full order instead
     * of patching fields locally.
     */
    protected void reqData(){
        mPresenter.getOrderDetail(orderId);
    }

    /**
     * Presenter callback on a successful load; it replaces albumOrder and rewrites all bound
     * fields, so a reload simply redraws the screen.
     */
    @Override
    public void setOrderDetail(MallOrder albumOrder) {
        this.albumOrder = albumOrder;
        tv_rcv_name.setText(albumOrder.getName());
        tv_rcv_mobile.setText(albumOrder.getMobile());
        tv_rcv_province.setText(albumOrder.getProvince());
        tv_rcv_city.setText(albumOrder.getCity());
        tv_rcv_area.setText(albumOrder.getArea());
        tv_rcv_adress.setText(albumOrder.getAddress());
        tv_order_make_time.setText(albumOrder.getCreateTime());
        tv_order_pay_time.setText(albumOrder.getPayTime());

        // The action button starts hidden each time and gets at most one label; the
        // confirm-receipt check runs last, so its label wins. Example: orderStatus 1 with
        // isShowConfirmReceipt true shows confirm_received, not the pay text; orderStatus 2 with
        // invoice status 1 and no receipt prompt shows the invoice text.
        album_order_submit.setVisibility(View.GONE);
        if (this.albumOrder.getOrderStatus()==1){
            album_order_submit.setVisibility(View.VISIBLE);
            tv_order_submmit.setText("支付");
        } else if (this.albumOrder.getInvoiveStatus() == 1) {
            album_order_submit.setVisibility(View.VISIBLE);
            tv_order_submmit.setText("申请开票");
        }
        if (this.albumOrder.isShowConfirmReceipt()){
            album_order_submit.setVisibility(View.VISIBLE);
            tv_order_submmit.setText(getText(R.string.confirm_received));
        }

        TextView orderNumberText = (TextView)findViewById(R.id.order_number_tv);
        TextView orderPriceText = (TextView)findViewById(R.id.order_price_tv);
        TextView orderNameText = (TextView)findViewById(R.id.order_name_tv);
        TextView orderCountText = (TextView)findViewById(R.id.order_count_tv);
        TextView orderPayText = (TextView)findViewById(R.id.order_pay_tv);
        TextView orderStatusText = (TextView)findViewById(R.id.order_status_tv);
        ImageView prodIcon = (ImageView)findViewById(R.id.prod_icon);

        // Each line joins resource text, a full-width colon and the raw getter value; amount 20
        // and total 3 give the unit price label with 积分 20 and the quantity label with x3.
        orderNumberText.setText(getText(R.string.order_number) + "：" + albumOrder.getOrderId());
        orderNameText.setText(albumOrder.getProdShowName());
        orderPriceText.setText(getText(R.string.unit_price) + "： 积分 " + albumOrder.getAmount());
        orderCountText.setText(getText(R.string.quantity) + "： x" + albumOrder.getTotal());
        orderPayText.setText(getText(R.string.real_pay) + "： 积分" + albumOrder.getTotalAmount());
        orderStatusText.setText(albumOrder.getStatusName());
        orderStatusText.setVisibility(View.GONE);
        // Picks one background color for a paid order and another otherwise; the cast requires the
        // status view's background to be a GradientDrawable.
        if (albumOrder.isPayed()){
            ((GradientDrawable)orderStatusText.getBackground()).setColor(Color.parseColor("#65d46e"));
        }else {
            ((GradientDrawable)orderStatusText.getBackground()).setColor(Color.parseColor("#e79435"));
        }
        //Glide
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide binds the load to this activity and caches both source and resized images on disk.
        Glide.with(this)
                .load(albumOrder.getProductUrl())
                .apply(options)
                .into(prodIcon);
        // Both helpers read albumOrder, so they must run after the assignment at the top of this
        // method.
        updatePaymentInfo();
        updateDiliveryInfo();
    }

    protected void updatePaymentInfo(){
        String paymentChannelName = albumOrder.getPaymentChannelName();
        String paymentStatusName = albumOrder.getPaymentStatusName();
        String transNumber = albumOrder.getPaySerialNumber();
        String payTime = albumOrder.getPaymentTime();
        tv_payment_method.setText(paymentChannelName);
        tv_payment_status.setText(paymentStatusName);
        tv_transaction_number.setText(transNumber);
        tv_payment_time.setText(payTime);

        // The preview row uses the same non-empty snapshot test that onClick applies before
        // opening the link.
        if (albumOrder.getPhoneSnapshot() != null&&!albumOrder.getPhoneSnapshot().isEmpty()) {
            album_preview.setVisibility(View.VISIBLE);
        }else {
            album_preview.setVisibility(View.GONE);
        }
        tv_order_status.setText(albumOrder.getOrderStatusName());

        // Only payment status 3 shows the refund row with its time; any other status hides it
        // again, which matters when a reload changes the status.
        if (albumOrder.getPaymentStatus()==3) {
            payment_refund.setVisibility(View.VISIBLE);
            tv_refund_time.setText(albumOrder.getRefundTime());
        }else {
            payment_refund.setVisibility(View.GONE);
        }
    }

    /**
     * An empty delivery string only changes the summary text; the company, time and tracking views
     * keep whatever they held. A non-empty one fills all three.
     */
    void updateDiliveryInfo(){
        if (albumOrder.getDelivery().isEmpty()){
            express_info_content.setText("未发货");
        }else {
            express_info_content.setText("已发货");
            tv_express_company.setText(albumOrder.getDelivery());
            tv_delivery_time.setText(albumOrder.getDeliverySendTime());
            tv_tracking_number.setText(albumOrder.getDeliveryNo());
        }
    }


    /**
     * The action button acts only when the order offers receipt confirmation; under the pay or
     * invoice label a tap does nothing here.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.album_order_submit) {
            if (albumOrder != null && albumOrder.isShowConfirmReceipt()) {
                updateOrderReceived();
            }
        } else if (id == R.id.tracking_number && albumOrder != null) {
            // Copies the tracking number as plain text to the system clipboard, then confirms with
            // a long toast.
            String tn = albumOrder.getDeliveryNo();
            ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", tn);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showLong("快递单号已复制到剪贴板");
        } else if (id == R.id.album_order_invoice) {
            // no action for the invoice entry
        } else if (id == R.id.prod_content && albumOrder != null) {
            // Without a snapshot link the product tap is ignored; with one it opens in
            // BannerWebActivity under the preview title.
            if (albumOrder.getPhoneSnapshot() != null&&!albumOrder.getPhoneSnapshot().isEmpty()) {
                Intent intent = new Intent(OrderDetailActivity.this,BannerWebActivity.class);
                intent.putExtra("title",getText(R.string.order_album_preview_title));
                intent.putExtra("linkUrl",albumOrder.getPhoneSnapshot());
                startActivity(intent);
            }
        }
    }

    // 当前订单是从制作页面跳转过来的，点击标题栏的返回按钮，需要返回"订单列表页面"
    public void makeorderBack(){
        // Hides the keyboard, then returns to MainActivity: FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above an existing MainActivity in this task, and the extras ask it to show
        // the TAB_ME tab and this orderId.
        hideSoftInput();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fragment_flag", MainActivity.TAB_ME);
        //需要显示的 orderId
        intent.putExtra("fragment_order_id", orderId);
        startActivity(intent);
    }

    /**
     * Success is reported back through onOrderUpdated, which reloads the order.
     */
    void updateOrderReceived(){
        mPresenter.setOrderReceived(orderId);
    }

    @Override
    public void onOrderUpdated() {
        reqData();
    }

    @Override
    public OrderDetailActivity getActivity() {
        return this;
    }
}
