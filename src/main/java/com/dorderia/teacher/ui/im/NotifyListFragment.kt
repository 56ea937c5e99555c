/*
 * Shows a paged notification list in a pull-to-refresh RecyclerView and opens detail or
 * read-status screens when rows are tapped. Startup, pull-down refresh and each PublicNotify event
 * clear notifys, reset counter to 0 and ask NotifyListPresenter for the first page. Load-more
 * instead sends the counter kept from the previous reply. The presenter calls back into
 * setNotifyMessageList, which appends rows, stores the next counter and closes the refresh and
 * load-more states.
 */
package com.dorderia.teacher.ui.im

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyMsgBean
import com.dorderia.teacher.bean.PublicNotify
import com.dorderia.teacher.ui.personal.NotifyManageContract
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity
import com.dorderia.teacher.ui.personal.adapter.NotifyManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotifyListFragment : DaggerFragment() , NotifyManageContract.View {
    /**
     * Holds every page received since the last reset; the click handlers index into it by adapter
     * position, so it must stay in step with the adapter's rows.
     */
    var notifys: MutableList<NotifyMsgBean.NotifyMsg>? = ArrayList()
    lateinit var srl_refresh_layout: SmartRefreshLayout
    lateinit var rv_notify_manage: RecyclerView
    var manager: LinearLayoutManager? = null
    var adapter: NotifyManageAdapter? = null
    var decoration: DividerItemDecoration? = null
    /**
     * Paging cursor sent with each request: 0 asks for the first page, and after each reply it
     * holds the value the server returned.
     */
    var counter: Int? = 0

    @Inject
    lateinit var mPresenter: NotifyListPresenter

    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!.layoutId(R.layout.fragment_notify_list)
    }

    override fun init(savedInstanceState: Bundle?) {

        srl_refresh_layout = findView(R.id.srl_refresh_layout)
        rv_notify_manage = findView(R.id.rv_notify_manage)
        // initAdapter must run before initListener, which reaches the adapter through adapter!!,
        // and reqData runs last so a reply finds the views ready.
        initAdapter()
        initSrl()
        initListener()
        reqData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clearing rows and resetting counter before initData keeps the first page from being appended
     * after stale rows.
     */
    private fun reqData() {
        counter = 0
        if (notifys != null) {
            if (notifys!!.size > 0) {
                notifys!!.clear()
            }
        }
        initData()
    }

    /**
     * Any PublicNotify event reloads from the first page on the main thread, where the adapter and
     * the refresh layout may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicNotify) {
        reqData()
    }

    protected fun initData() {
        //获得消息列表
        mPresenter.getNotifyMessageList(counter!!)
    }

    override fun setNotifyMessageList(notifyMsgBean: NotifyMsgBean) {
        // Example: a reply with counter 10 and 10 rows leaves 10 rows shown and counter 10, so the
        // next load-more sends 10.
        counter = notifyMsgBean.counter
        notifys!!.addAll(notifyMsgBean.list)
        adapter!!.setList(notifys)
        adapter!!.notifyDataSetChanged()
        srl_refresh_layout.finishRefresh()
        if (notifys != null) {
            if (notifys!!.size > 0) {
                // A page of 1 to 9 rows closes the footer for good; a full page of 10 leaves
                // load-more open.
                if (notifyMsgBean.list.size < 10) {
                    srl_refresh_layout.finishLoadMoreWithNoMoreData() //加载完毕没有更多数据了
                } else {
                    srl_refresh_layout.finishLoadMore() //完成加载
                }
            } else {
                // Reached only when both the stored rows and this reply are empty; the footer is
                // released without being marked as having no more data.
                srl_refresh_layout.finishLoadMore()
            }
        }
    }

    private fun initAdapter() {
        adapter = NotifyManageAdapter()
        adapter!!.setList(notifys)
        manager = LinearLayoutManager(context)
        // The divider follows the layout manager's orientation, which is vertical by default for
        // LinearLayoutManager, so lines are drawn between rows.
        decoration = DividerItemDecoration(activity as Context, manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_1))
        rv_notify_manage.setLayoutManager(manager)
        rv_notify_manage.addItemDecoration(decoration!!)
        rv_notify_manage.setAdapter(adapter)
    }

    private fun initSrl() {
        srl_refresh_layout.setDragRate(0.5f) //下拉的显示阻尼系数
        srl_refresh_layout.setReboundDuration(50) //回弹动画时长（毫秒）
        srl_refresh_layout.setHeaderHeight(100f)
        srl_refresh_layout.setRefreshHeader(ClassicsHeader(activity as Context?) as RefreshHeader)
        srl_refresh_layout.setRefreshFooter(ClassicsFooter(activity as Context?) as RefreshFooter)
    }

    fun initListener() {
        // Pull-down does the same reset as reqData before fetching page one.
        srl_refresh_layout.setOnRefreshListener {
            //添加监听
            if (notifys != null) {
                if (notifys!!.size > 0) {
                    notifys!!.clear()
                }
            }
            counter = 0
            initData()
        }
        // Load-more keeps notifys and counter, so the reply is appended as the next page.
        srl_refresh_layout.setOnLoadMoreListener { refreshLayout -> initData() }
        //列表项点击事件
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (notifys != null) {
                if (notifys!!.size > 0) {
                    val msg = notifys!![position]
                    val type = msg.msgContentType
                    val msgId = "" + msg.msgId
                    var intent: Intent?
                    intent = Intent(activity as Context, NotifyMsgDetailActivity::class.java)
                    // The whole row object is passed to the detail screen as the notifyMsgBean
                    // extra.
                    intent.putExtra("notifyMsgBean", msg)
                    startActivity(intent)
                }
            }
        }
        //列表项子View点击事件
        adapter!!.addChildClickViewIds(R.id.read_info)
        // read_info is registered above for child clicks, and tapping it opens the read-status
        // screen with the row's msgId and status.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.read_info -> {
                    if (notifys != null) {
                        if (notifys!!.size > 0) {
                            val msg = notifys!![position]
                            var intent: Intent?
                            intent = Intent(activity as Context, NotifyManageReadMsgActivity::class.java)
                            intent!!.putExtra("msgId", msg.msgId)
                            intent!!.putExtra("status", msg.status)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
