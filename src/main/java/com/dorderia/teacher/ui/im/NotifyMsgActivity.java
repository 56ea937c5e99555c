/*
 * Shows a paged list of notification messages and opens a detail screen when one is tapped. `init`
 * binds the views, asks the presenter for the first page with cursor 0, then builds the adapter
 * and the pull-to-refresh layout. The presenter replies through `setNotifyMsgList`, which appends
 * the page to `datas`, stores the returned cursor and ends the refresh or load-more state.
 * Pull-to-refresh empties `datas` and restarts at cursor 0, and load-more sends the cursor from
 * the last reply. The adapter and the click handler share `datas`, so list positions map straight
 * onto its indices.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotifyMsgActivity extends DaggerActivity implements NotifyMsgContract.View {

    @Inject
    NotifyMsgPresenter mPresenter;

    RecyclerView rv_notify_msg;

    private NotifyMsgAdapter adapter;

    /**
     * Cursor from the last reply, sent with the next request; 0 asks for the first page.
     */
    private int counter = 0;
    /**
     * Not sent to the server; a reply with fewer items than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Every loaded page piles up here, and the same list is handed to the adapter and indexed by
     * the click handler.
     */
    private List<NotifyMsgBean.NotifyMsg> datas = new ArrayList<>();

    TextView tvTitle;
    RefreshLayout refreshLayout;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_notify_msg)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.toolbar_title_text);
        refreshLayout = findViewById(R.id.srl);
        rv_notify_msg = findViewById(R.id.rv_notify_msg);

        tvTitle.setText(getString(R.string.notify));
        // The request goes out before `initAdapter` runs, and `setNotifyMsgList` dereferences
        // `adapter`, so the reply has to arrive after `init` has finished.
        initData();
        initAdapter();
        initSrl();
    }

    protected void initData(){
        mPresenter.getNotifyMsgList(counter);
    }



    @Override
    public void setNotifyMsgList(NotifyMsgBean resp) {
        List<NotifyMsgBean.NotifyMsg>  notifyMsgList = resp.getList();

        // A missing or non-positive counter resets the cursor to 0 and means no further page can
        // be requested, so load-more is closed below.
        if (resp.getCounter() != null &&  resp.getCounter() > 0){
            counter = resp.getCounter();
        } else {
            counter = 0;
        }
        // A null or empty page adds nothing, so items from earlier pages stay.
        if (notifyMsgList != null && notifyMsgList.size() > 0)
            datas.addAll(notifyMsgList);

        // Example: a reply with counter 20 and 10 items takes the `finishLoadMore(true)` branch,
        // so another page can be loaded; with 7 items, or counter 0, load-more is closed instead.
        if (datas != null && datas.size() > 0) {
            //本页数据不足pageSize或没有游标，认为数据全部加载完成
            if (counter <= 0 || notifyMsgList == null || notifyMsgList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh();
            }
        } else {
            // Nothing has been loaded at all, so load-more is closed and the list stays empty.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.finishRefresh();
        }
        // Re-handing the accumulated list and refreshing it redraws every row, old pages included.
        adapter.setList(datas);
        adapter.notifyDataSetChanged();

    }

    private void initAdapter() {
        adapter = new NotifyMsgAdapter();
        adapter.setList(datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //添加分隔线
        rv_notify_msg.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_1);
        itemDecoration.setDrawable(dividerDrawable);
        rv_notify_msg.addItemDecoration(itemDecoration);
        rv_notify_msg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // `position` indexes `datas` directly; this relies on the adapter showing the same
                // list in the same order.
                if (datas != null && datas.size() > 0){

                    NotifyMsgBean.NotifyMsg item = datas.get(position);
                    Intent intent = new Intent(NotifyMsgActivity.this, NotifyMsgDetailActivity.class);
                    // This `putExtra` overload needs `NotifyMsg` to be `Serializable` or
                    // `Parcelable`.
                    intent.putExtra("notifyMsgBean", item);

                    List<NotifyMsgBean.NotifyMsg.MsgFileBean> groupSummaryList = item.getGroupSummaryList();

                    // Only the first attached file's URL is passed on; with no files, or a null
                    // first entry, the intent has no `fileUrl` extra.
                    if (groupSummaryList != null && groupSummaryList.size() > 0){
                        NotifyMsgBean.NotifyMsg.MsgFileBean fileInfo = groupSummaryList.get(0);
                        if(fileInfo != null){
                            String fileUrl = fileInfo.getFileUrl();
                            intent.putExtra("fileUrl", fileUrl);
                        }
                    }
                    ActivityUtils.startActivity(intent);

                }
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry asks with cursor 1, not 0, and stores it so the next load-more continues from
        // there.
        counter = 1;
        mPresenter.getNotifyMsgList(1);
    }

    private void initSrl(){
        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setHeaderHeight(100);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        //必须设置，否则首次进入会出现明显的黑色头部区域
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means the reply's `addAll` rebuilds the list from page one rather
                // than adding to stale items.
                if (datas != null && datas.size() > 0){
                    datas.clear();
                }
                counter = 0;
                mPresenter.getNotifyMsgList(counter);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last reply closed load-more with no more data, this listener is not
                // reached until a refresh reopens it.
                mPresenter.getNotifyMsgList(counter);
            }
        });
    }

    @Override
    public void onNotifyMsgCancel(Boolean aBoolean) {

    }
}
