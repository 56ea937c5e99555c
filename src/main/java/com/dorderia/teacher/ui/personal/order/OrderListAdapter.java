/*
 * Binds one MallOrder to each row of an order list, showing order number, product name, unit
 * price, quantity, amount paid and status, tinting the status badge and loading the product image
 * with Glide. The pay and delete buttons are registered as child click views, so taps on them
 * reach the adapter's child-click listener rather than the row click.
 */
package com.dorderia.teacher.ui.personal.order;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.album.MallOrder;

public class OrderListAdapter extends BaseQuickAdapter<MallOrder, BaseViewHolder> {


    public OrderListAdapter() {
        super(R.layout.item_album_orderlist, null);
        addChildClickViewIds(R.id.order_list_pay);
        addChildClickViewIds(R.id.order_list_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrder item) {
        TextView numberTv = helper.getView(R.id.order_number_tv);
        TextView priceTv = helper.getView(R.id.order_price_tv);
        TextView nameTv = helper.getView(R.id.order_name_tv);
        TextView countTv = helper.getView(R.id.order_count_tv);
        TextView payTv = helper.getView(R.id.order_pay_tv);
        TextView statusTv = helper.getView(R.id.order_status_tv);
        ImageView iconView = helper.getView(R.id.prod_icon);
        String numberStr = getContext().getString(R.string.order_number);
        String priceStr = getContext().getString(R.string.unit_price);
        String countStr = getContext().getString(R.string.quantity);
        String payStr = getContext().getString(R.string.real_pay);
        // Each label comes from a string resource followed by a full-width colon. A unit price of
        // 12.5 and a quantity of 3 read "<unit price>： ¥ 12.5" and "<quantity>： x3", while the
        // paid line has no space after the yen sign.
        numberTv.setText(numberStr + "：" + item.getOrderId());
        nameTv.setText(item.getProdShowName());
        priceTv.setText(priceStr + "： ¥ " + item.getAmount());
        countTv.setText(countStr + "： x" + item.getTotal());
        payTv.setText(payStr + "： ¥" + item.getTotalAmount());
        statusTv.setText(item.getOrderStatusName());
        // The next statement casts the status background to GradientDrawable, so that view's
        // background in the layout must be a shape drawable or binding throws ClassCastException.
        statusTv.setVisibility(View.VISIBLE);
        ((GradientDrawable) statusTv.getBackground()).setColor(Color.parseColor("#7963B2"));

        // DiskCacheStrategy.ALL keeps both the downloaded image and the fitted result on disk, so
        // a recycled row can reload its icon from the cache.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext()).load(item.getProductUrl()).apply(options).into(iconView);
    }
}
