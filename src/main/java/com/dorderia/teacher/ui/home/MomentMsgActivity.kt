/*
 * Shows the teacher's moment notifications with pull-to-refresh, paging and a clear-all action. It
 * works with MomentMsgPresenter through MomentMsgContract: requests go out through the presenter,
 * and results return through the view callbacks. Each received page is appended to datas and
 * pushed to the adapter, and paging starts at counter 0, then continues from the counter returned
 * with the last page. Tapping a notification marks it read and opens MomentsActivity for its
 * moment. Marking read, clearing, or receiving a count reloads the list from the first page.
 */
package com.dorderia.teacher.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.MomentNotifyBean
import com.dorderia.teacher.bean.MomentNotifyCountBean
import com.dorderia.teacher.bean.MomentNotifyItem
import com.dorderia.teacher.ui.moment.MomentsActivity
import com.dorderia.teacher.widget.dialog.CommonViewDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import javax.inject.Inject

class MomentMsgActivity: DaggerActivity(),MomentMsgContract.View {
    @Inject
    lateinit var mPresenter: MomentMsgPresenter

    lateinit var toolbar_title_text: TextView //标题文字
    lateinit var toolbar_right_btn: ImageButton //设置按钮
    lateinit var toolbar_submit_btn: Button

    lateinit var rv_list_view: RecyclerView
    lateinit var srl_msg:SmartRefreshLayout
    var adapter:MomentMsgAdapter? = null
    var decoration: DividerItemDecoration? = null
    var manager:LinearLayoutManager? = null
    var datas:MutableList<MomentNotifyItem>? = ArrayList()
    /**
     * notifyList holds the last page received, and its counter is where the next load-more request
     * starts.
     */
    var notifyList:MomentNotifyBean? = null

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_moment_msg)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        val activity = this


        toolbar_title_text = findViewById(R.id.toolbar_title_text) as TextView
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn) as ImageButton
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn) as Button

        rv_list_view = findViewById(R.id.rv_list_view) as RecyclerView
        srl_msg = findViewById(R.id.srl_msg) as SmartRefreshLayout

        toolbar_title_text.text = getString(R.string.moment_message)
        toolbar_submit_btn.setVisibility(View.VISIBLE)
        toolbar_submit_btn.setText(R.string.clear)
        // Clearing runs only after the dialog is confirmed. The presenter then reports through
        // onReceivedNotifyCleared, which reloads the list.
        toolbar_submit_btn.setOnClickListener {
            CommonViewDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getString(R.string.sure_clear))
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(R.string.submit)) { view: View? ->
                    mPresenter.clearMomentNotify()
                }.setNegativeButton(getString(R.string.cancel)) { view: View? ->
                }.show()

        }

        //列表
        datas = ArrayList()
        adapter = MomentMsgAdapter()
        // The adapter keeps its own copy of datas; between a refresh's clear and its response they
        // differ, so the click checks the position.
        adapter!!.setList(datas!!)
        val manager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this,manager.orientation)
        val drawableDivider = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)
        if (drawableDivider != null) {
            decoration.setDrawable(drawableDivider)
        }
        rv_list_view.setLayoutManager(manager)
        rv_list_view.addItemDecoration(decoration)
        rv_list_view.setAdapter(adapter)

        //设置 Header 刷新头部 流畅模式
        srl_msg.setDragRate(0.5f); //显示拖动头部的高度/下拉的速度 比率。
        srl_msg.setReboundDuration(50); //在手指释放之后的回弹动画时长
        srl_msg.setHeaderHeight(100f); //设置下拉刷新的高度
        srl_msg.setRefreshHeader(ClassicsHeader(this))  //设置旧的 刷新头部
        //设置 Footer 上拉加载更多 流畅模式
        srl_msg.setRefreshFooter(ClassicsFooter(this));
        //下拉listener 刷新
        srl_msg.setOnRefreshListener { refreshlayout: RefreshLayout? ->
            datas!!.clear()
            // datas is emptied before page 0 is requested, so the reply replaces the list instead
            // of being appended to the old rows.
            mPresenter!!.getListMomentNotify(0)
        }
        //上拉listener 加载更多
        srl_msg.setOnLoadMoreListener { refreshlayout: RefreshLayout? ->
            if (notifyList != null) {
                // Load-more does nothing until a first page has arrived, since the next counter
                // comes from notifyList.
                mPresenter!!.getListMomentNotify(notifyList!!.counter!!)
            }
        }

        //点击事件
        adapter!!.setOnItemClickListener { adapter1, view1, position ->
            if (position < 0 || position >= datas!!.size) return@setOnItemClickListener
            // The read request and the opened moment both take the item at the tapped position in
            // datas. The read result then triggers a full reload through onReceivedNotifyReaded.
            mPresenter!!.setMomentNotifyRead(datas!!.get(position).id!!)
            val i = Intent(activity,MomentsActivity::class.java)
            i.putExtra("momentId",datas!!.get(position).momentId)
            ActivityUtils.startActivity(i)
        }

        //加载数据
        initData()
    }

    protected fun initData() {
        //加载内容
        mPresenter!!.getListMomentNotify(0)
    }


    /**
     * finishRefresh runs for every reply, but the footer state changes only when the page has a
     * list. A page with fewer than 10 items ends paging: for example, 10 items keep load-more
     * available, while 7 show the no-more-data footer.
     */
    override fun onReceived(notifyList: MomentNotifyBean) {
        this.notifyList = notifyList
        srl_msg.finishRefresh() //刷新动画结束并回弹到初始位置
        if (notifyList.list != null) {
            datas!!.addAll(notifyList.list!!)
            adapter!!.setList(datas!!)
            adapter!!.notifyDataSetChanged()

            if (notifyList.list!!.size < 10) { //一页加载10条，加载到没数据的地方了
                srl_msg.finishLoadMoreWithNoMoreData()
            } else {
                srl_msg.finishRefresh() //刷新动画结束并回弹到初始位置
                srl_msg.finishLoadMore()
            }
        }
    }

    //刷新
    fun refresh(){
        // This is the same reset as pull-to-refresh: datas is emptied, then page 0 is requested.
        datas!!.clear()
        mPresenter!!.getListMomentNotify(0)
    }

    /**
     * A count result does not update any view here; it only reloads the list.
     */
    override fun onReceived(notifyCount: MomentNotifyCountBean) {
        refresh()
    }

    //已读
    override fun onReceivedNotifyReaded() {
        refresh()
    }

    override fun onReceivedNotifyCleared() {
        refresh()
    }

}
