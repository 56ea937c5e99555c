/*
 * Shows a paged list of the notices this teacher has posted, with pull-to-refresh and load-more.
 * `init` binds the toolbar and list views, then sets up the adapter, the refresh layout and the
 * listeners, in that order. The `onResume` and refresh handlers reset `counter` and `notifys`,
 * then call `initData`. `initData` asks `NotifyManagePresenter` for a page. The presenter answers
 * through `setNotifyMessageList`, which appends the page to `notifys`, shows it, and stores the
 * returned `counter` for the next load-more. Tapping an item opens its detail screen, and tapping
 * its `read_info` view opens the read-status list for that message.
 */
package com.dorderia.teacher.ui.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyMsgBean
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity
import com.dorderia.teacher.ui.personal.adapter.NotifyManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.io.Serializable

import javax.inject.Inject

class NotifyManageActivity : DaggerActivity(), NotifyManageContract.View {

    @Inject
    lateinit var mPresenter: NotifyManagePresenter
    var adapter: NotifyManageAdapter? = null
    /**
     * The adapter is handed this same list, so pages are appended here and it is cleared before
     * any reload starts from the first page.
     */
    var notifys : MutableList<NotifyMsgBean.NotifyMsg>? = arrayListOf()
    /**
     * Paging cursor sent with each request: 0 asks for the first page, and each response replaces
     * it with the server's value.
     */
    var  counter:Int? = 0
    var manager:LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit  var rv_notify_manage:RecyclerView
    lateinit  var srl_refresh_layout:SmartRefreshLayout

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
       return config!!.layoutId(R.layout.activity_notify_manage)
               .toolBarLayoutId(R.layout.layout_title_common)
    }
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_notify_manage = findViewById(R.id.rv_notify_manage)
        srl_refresh_layout = findViewById(R.id.srl_refresh_layout)
        toolbar_title_text?.text = getString(R.string.notify)
        toolbar_submit_btn?.visibility = View.VISIBLE
        toolbar_submit_btn?.text = getString(R.string.add)

        initAdapter()
        initSrl()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // `onResume` also runs on return from `PublicNotifyActivity` or a detail screen, so the
        // list is rebuilt from the first page. Clearing first matters because
        // `setNotifyMessageList` appends rather than replaces.
        counter = 0;
        if( notifys !=null&& notifys!!.size>0){
            notifys!!.clear()
        }
        initData()
    }

    protected fun initData(){
       mPresenter.getNotifyMessageList(counter!!)
    }

    override fun setNotifyMessageList(notifyMsgBean: NotifyMsgBean) {
        // The server's counter becomes the cursor that the next load-more sends.
        counter = notifyMsgBean.counter
        notifys!!.addAll(notifyMsgBean.list)
        // `notifys` is handed to the adapter again and then redrawn in full, since rows were
        // appended to it in place.
        adapter!!.setList(notifys)
        adapter!!.notifyDataSetChanged()
        srl_refresh_layout.finishRefresh()
        // Footer state is updated only when the list holds items. For example, a page of 7 items
        // ends loading with no more data, while a page of 10 keeps load-more available.
        if ( notifys!=null && notifys!!.size>0){
            // Under 10 items in the page just received marks the footer as having no more data.
            if(notifyMsgBean.list.size<10){
                srl_refresh_layout.finishLoadMoreWithNoMoreData()
            }else{
                srl_refresh_layout.finishRefresh()
                srl_refresh_layout.finishLoadMore()
            }
        }
    }

    private fun initAdapter() {
        adapter = NotifyManageAdapter()
        adapter!!.setList(notifys)
        manager = LinearLayoutManager(this)
        // The divider takes the layout manager's orientation, which is vertical for a default
        // `LinearLayoutManager`.
        decoration = DividerItemDecoration(this@NotifyManageActivity, manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_1))

        rv_notify_manage.layoutManager = manager
        rv_notify_manage.addItemDecoration(decoration!!)
        rv_notify_manage.adapter = adapter


    }

    private fun initSrl() {
        srl_refresh_layout.setDragRate(0.5f)//显示下拉高度/手指真实下拉高度=阻尼效果
        srl_refresh_layout.setReboundDuration(50)//回弹动画时长（毫秒）
        srl_refresh_layout.setHeaderHeight(100F)//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        srl_refresh_layout.setRefreshHeader(ClassicsHeader(this)) //经典刷新头
        srl_refresh_layout.setRefreshFooter(ClassicsFooter(this))//经典加载


    }

    fun initListener() {

        // A pull-down empties the list and resets the cursor to 0 before requesting, so the
        // response replaces the shown items instead of extending them.
        srl_refresh_layout.setOnRefreshListener {
            if( notifys !=null&& notifys!!.size>0){
                notifys!!.clear()
            }
            counter = 0
            initData()
        }
        // Load-more sends the current counter unchanged, so the server returns the page after the
        // last one received.
        srl_refresh_layout.setOnLoadMoreListener {
            initData()
        }
        toolbar_submit_btn.setOnClickListener {
            ActivityUtils.startActivity(PublicNotifyActivity::class.java)
        }
        adapter!!.setOnItemClickListener { adapter, view, pos ->
            if( notifys !=null&&notifys!!.size>0){
                // `pos` indexes `notifys` directly because the adapter shows that same list.
                val msgBean = notifys!!.get(pos)
                msgBean.getMsgContentType()
                var str = "" + msgBean.msgId
                val intent = Intent(this@NotifyManageActivity, NotifyMsgDetailActivity::class.java)
                // The whole bean travels to the detail screen as a `Serializable` extra under the
                // key "notifyMsgBean".
                intent.putExtra("notifyMsgBean", msgBean as Serializable)
                startActivity(intent)
            }
        }
        // Registering the child view id is what lets the child-click listener below receive taps
        // on `read_info`.
        adapter!!.addChildClickViewIds(R.id.read_info);
        adapter!!.setOnItemChildClickListener { adapter, view, pos ->
            if (view.getId() == R.id.read_info) {
                if( notifys !=null&& notifys!!.size>0){
                    val msgBean = notifys!!.get(pos)
                    // Opens the read-status list for this message, passing its `msgId` and
                    // `status` as extras.
                    val intent = Intent(this, NotifyManageReadMsgActivity::class.java)
                    intent.putExtra("msgId",msgBean.msgId)
                    intent.putExtra("status",msgBean.status)
                    startActivity(intent)
                }
            }

        };
    }
}
