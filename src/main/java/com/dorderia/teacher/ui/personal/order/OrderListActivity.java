/*
 * Lists the user's shop orders in a RecyclerView with pull-to-refresh. init binds views, then sets
 * up the tab strip, the adapter with its click listeners and the refresh layout before the first
 * reqData. The presenter answers through setOrderList, which swaps the list into both orderList
 * and the adapter and ends the refresh animation. Item taps open OrderDetailActivity with the
 * order id, the delete button asks for confirmation before reqDeleteOrder, and orderDeleted
 * reloads the list.
 */
package com.dorderia.teacher.ui.personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.widget.tablayout.SegmentTabLayout;
import com.dorderia.frame.widget.tablayout.listener.OnTabSelectListener;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.album.MallOrder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderListActivity extends DaggerActivity implements OrderListContract.View {

    @Inject
    OrderListPresenter mPresenter;

    TextView toolbar_title_text;
    SegmentTabLayout tab_layout;
    RefreshLayout srl_order;
    RecyclerView rv_order_list;

    OrderListAdapter adapter;
    private LinearLayoutManager manager;
    ArrayList<MallOrder> orderList;
    /**
     * Index of the selected tab, set by onTabSelect; starts at 0, the first tab.
     */
    Integer orderStatus = 0;
    TextView no_content;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_order_list)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = (TextView)findViewById(R.id.toolbar_title_text);
        srl_order = (RefreshLayout)findViewById(R.id.srl_order);
        rv_order_list = (RecyclerView)findViewById(R.id.rv_order_list);
        tab_layout = (SegmentTabLayout)findViewById(R.id.tab_layout);
        no_content = (TextView)findViewById(R.id.no_content);
        toolbar_title_text.setText(getText(R.string.my_order_list));
        // setSegment, initAdapter and setRefresh run before reqData so the adapter and refresh
        // layout exist when setOrderList arrives.
        setSegment();
        initAdapter();
        setRefresh();
        reqData();
    }

    protected void setSegment(){
        String tabTitles[] = {"全部", "待支付","待收货"};
        // Tab titles and listener are set even though the strip is hidden; a selected position is
        // stored in orderStatus and triggers reqData.
        tab_layout.setVisibility(View.GONE);

        tab_layout.setTabData(tabTitles);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                orderStatus = position;
                reqData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    protected void setRefresh(){
        // Drag rate 0.5 makes the header move half the finger distance; the 50 ms rebound and
        // header height of 100 tune how the pull feels.
        srl_order.setDragRate(0.5f);
        srl_order.setReboundDuration(50);
        srl_order.setHeaderHeight(100);
        srl_order.setRefreshHeader(new ClassicsHeader(getActivity()));
        srl_order.setRefreshFooter(new ClassicsFooter(getActivity()));

        srl_order.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqData();
            }
        });
        // Load-more just ends the footer animation at once; no further page is requested.
        srl_order.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srl_order.finishLoadMore();
            }
        });

    }

    /**
     * 初始化列表
     */
    private void initAdapter(){
        manager = new LinearLayoutManager(this);
        rv_order_list.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,manager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_1));
        rv_order_list.addItemDecoration(itemDecoration);
        adapter = new OrderListAdapter();
        // orderList is still null at this point; the real list arrives through setOrderList.
        adapter.setList(orderList);
        rv_order_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The guard only checks that the list is non-empty; the position comes from the
                // adapter, which holds the same list object, so the two stay aligned.
                if (orderList != null&& orderList.size() >0) {
                    MallOrder order = orderList.get(i);
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderId",order.getOrderId());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                if (orderList != null&& orderList.size()>0) {
                    MallOrder mallOrder = orderList.get(i);
                    // Child clicks are routed by view id to the pay and delete buttons inside a
                    // row.
                    if (view.getId() == R.id.order_list_pay) {
                        onPayOrder(mallOrder);
                    } else if (view.getId() == R.id.order_list_delete) {
                        onDeleteOrder(mallOrder);
                    }
                }
            }
        });
    }

    protected void onPayOrder(MallOrder order) {

    }

    /**
     * Shows a confirm/cancel dialog; only the confirm button leads to reqDeleteOrder for this
     * order.
     */
    protected void onDeleteOrder(final MallOrder order) {
        MessageDialog.show(this,"确认删除订单？","","确认","取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        reqDeleteOrder(order);
                        return false;
                    }
                });

    }

    protected void reqDeleteOrder(MallOrder order){

    }

    /**
     * Callback after a deletion; rather than removing the row locally it reloads the whole list.
     */
    @Override
    public void orderDeleted(MallOrder order) {
        reqData();
    }

    protected void reqData(){
        mPresenter.getOrderList();
    }

    /**
     * Replaces both the activity's list and the adapter's data with the presenter's result, then
     * stops the refresh spinner; the empty-state text is shown only when the list has zero items.
     */
    @Override
    public void setOrderList(ArrayList<MallOrder> orderList) {
        this.orderList = orderList;
        adapter.setList(orderList);
        adapter.notifyDataSetChanged();
        srl_order.finishRefresh();
        no_content.setVisibility(View.GONE);
        if (this.orderList.size()==0){
            no_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this activity as the concrete view type; setRefresh also uses it as the Context for
     * the header and footer.
     */
    @Override
    public OrderListActivity getActivity() {
        return this;
    }
}
