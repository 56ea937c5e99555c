/*
 * Shows who has read and who has not yet read one message, using two tabs, each with a count, over
 * a single list. The field status picks the active tab. Every request goes through the presenter's
 * getPageListReadedSummary, and every response comes back through setNotifyMessageList. For the
 * active tab, a response refills the shared notifys list and the adapter. For the other tab, it
 * only updates that tab's count label. onResume and pull-to-refresh request both tabs, while a tab
 * click requests only the newly chosen tab.
 */
package com.dorderia.teacher.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ReadMsgUserBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import javax.inject.Inject

/**
 * Each request passes msgId, a status value, a page index and pageSize to the presenter, in that
 * order.
 */
class NotifyManageReadMsgActivity : DaggerActivity(), NotifyManageReadMsgContract.View {

    lateinit var toolbar_title_text:TextView
    lateinit var toolbar_right_btn:ImageButton
    lateinit var toolbar_submit_btn:Button
    lateinit var ll_unread:LinearLayout
    lateinit var ll_readed:LinearLayout
    lateinit var ll_left_line:View
    lateinit var ll_right_line:View
    lateinit var tv_unread_num:TextView
    lateinit var tv_readed_num:TextView
    lateinit var  tv_unreaded:TextView
    lateinit var  tv_readed:TextView
    lateinit var  rv_notify_manage:RecyclerView
    lateinit var srl_refresh_layout: SmartRefreshLayout
    var adapter:NotifyManageMsgStudentsAdapter ?= null
    var notifys: MutableList<ReadMsgUserBean.MsgUserBean>? = mutableListOf()
    var counter: Int? = 0
    var manager: LinearLayoutManager?= null
    var decoration: DividerItemDecoration?= null
    /**
     * Read from the "msgId" intent extra in init, falling back to 0 when the extra is absent.
     */
    var msgId: Int? = 0
    var status:Int ?= 0 // 0：未读， 1：已读
    /**
     * Reset to 1 on refresh and tab switch, increased by load-more, and overwritten by the
     * pageIndex of each active-tab response.
     */
    var pageIndex: Int ?= 1
    var pageSize: Int ?= 1000
    var totalPage: Int? = 0


    /**
     * Holds the page metadata of the last response for the active tab, and is replaced on each
     * one.
     */
    var page: ReadMsgUserBean.PageBean? = ReadMsgUserBean.PageBean()


    @Inject
    lateinit var mPresenter: NotifyManageReadMsgPresenter



    /**
     * Throws if the framework passes a null config. It sets the screen layout and the shared title
     * bar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_notify_manage_read_msg)
            .toolBarLayoutId(R.layout.layout_title_common)

    }

    /**
     * Binds every view before updateStatus and the init helpers touch them. No request is sent
     * here; the first load happens in onResume.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text=findViewById(R.id.toolbar_title_text)
        toolbar_right_btn=findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn=findViewById(R.id.toolbar_submit_btn)
        ll_unread=findViewById(R.id.ll_unread)
        ll_readed=findViewById(R.id.ll_readed)
        ll_left_line=findViewById(R.id.ll_left_line)
        ll_right_line=findViewById(R.id.ll_right_line)
        tv_unread_num=findViewById(R.id.tv_unread_num)
        tv_readed_num=findViewById(R.id.tv_readed_num)
        tv_unreaded=findViewById(R.id.tv_unreaded)
        tv_readed=findViewById(R.id.tv_readed)
        rv_notify_manage=findViewById(R.id.rv_notify_manage)
        srl_refresh_layout=findViewById(R.id.srl_refresh_layout)


        toolbar_title_text.text = getString(R.string.nofity_manage)
        msgId = intent.getIntExtra("msgId",0)
        updateStatus()
        initAdapter()
        initSrl()
        initListener()


    }

    /**
     * Any status other than 1, including null, selects the unread tab: that tab shows its
     * underline and theme color, and the read tab is greyed out.
     */
    fun updateStatus() {
        if (status==null||status!=1) {
            ll_left_line.visibility = View.VISIBLE
            ll_right_line.visibility = View.GONE

            tv_unread_num.setTextColor(resources.getColor(R.color.color_theme))
            tv_readed_num.setTextColor(resources.getColor(R.color.color_font_light))
            tv_unreaded.setTextColor(resources.getColor(R.color.color_theme))
            tv_readed.setTextColor(resources.getColor(R.color.color_font_light))
        }
        else{
            ll_left_line.visibility = View.GONE
            ll_right_line.visibility = View.VISIBLE

            tv_unread_num.setTextColor(resources.getColor(R.color.color_font_light))
            tv_readed_num.setTextColor(resources.getColor(R.color.color_theme))
            tv_unreaded.setTextColor(resources.getColor(R.color.color_font_light))
            tv_readed.setTextColor(resources.getColor(R.color.color_theme))
        }



    }

    /**
     * Reloads both tabs each time the screen returns to the foreground, starting from an empty
     * list.
     */
    override fun onResume() {
        super.onResume()
        counter = 0
        if (notifys != null && notifys!!.size>0){
            notifys!!.clear()
        }
        initData()
    }

    protected fun initData(){
        getReadedList()
        getUnreadList()
    }

    /**
     * When the read tab is not active, it still asks for page 1 so that its count label can be
     * filled. Otherwise it asks for the current pageIndex.
     */
    fun getReadedList(){
        if (status==null||status!=1){
            mPresenter.getPageListReadedSummary(msgId!!,1,1,pageSize!!)

        }
        else{
            mPresenter.getPageListReadedSummary(msgId!!,1,pageIndex!!,pageSize!!)
        }
    }

    /**
     * Mirrors getReadedList for status 0. A null status treats both tabs as inactive.
     */
    fun getUnreadList(){
        if(status==null||status!=0){
            mPresenter.getPageListReadedSummary(msgId!!,0,1,pageSize!!)
        }else{
            mPresenter.getPageListReadedSummary(msgId!!,0,pageIndex!!,pageSize!!)

        }
    }

    /**
     * The parameter status shadows the field, so the active tab is read as this.status. Example:
     * with this.status 0, onResume sends status 1 with page 1 and status 0 with pageIndex 1. The
     * status-1 reply only sets tv_readed_num to "(N)". The status-0 reply sets the unread count
     * and fills the list.
     */
    override fun setNotifyMessageList(status:Int, notifyMsgBean: ReadMsgUserBean) {
        if (this.status==null||status!=this.status){
            if (status==0){
                tv_unread_num.text ="("+notifyMsgBean.page!!.totalCount+")"
            }else{
                tv_readed_num.text ="("+notifyMsgBean.page!!.totalCount+")"
            }
        }
        else{
            page = notifyMsgBean.page
            page?.let {
                totalPage = it.totalPage
                pageIndex = it.pageIndex
                if(status==0) {
                    tv_unread_num.text ="("+this.page!!.totalCount+")"
                }else{
                    tv_readed_num.text ="("+this.page!!.totalCount+")"
                }
            }
            // Replaces the list contents with this response's page rather than appending to them.
            notifys!!.clear()
            notifyMsgBean.list?.let {
                notifys!!.addAll(it)
            }
            adapter!!.setList(notifys!!)
            adapter!!.notifyDataSetChanged()

            notifys?.size
        }

        // Runs for every response, including count-only ones. It ends any refresh and marks
        // load-more as having no further data.
        srl_refresh_layout.finishRefresh()
        srl_refresh_layout.finishLoadMoreWithNoMoreData()
    }


    /**
     * The same notifys list is later refilled in place and handed to the adapter again.
     */
    private fun initAdapter(){
        adapter = NotifyManageMsgStudentsAdapter()
        adapter!!.setList(notifys)

        manager= LinearLayoutManager(this)
        decoration = DividerItemDecoration(this, manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_1))
        rv_notify_manage!!.layoutManager = manager
        rv_notify_manage!!.addItemDecoration(decoration!!)
        rv_notify_manage!!.adapter = adapter
    }

    /**
     * Drag rate 0.5, a 50 ms rebound, a header height of 100, and the classic header and footer.
     */
    private fun initSrl() {
        srl_refresh_layout.setDragRate(0.5f)
        srl_refresh_layout.setReboundDuration(50)
        srl_refresh_layout.setHeaderHeight(100F)
        srl_refresh_layout.setRefreshHeader(ClassicsHeader(this))
        srl_refresh_layout.setRefreshFooter(ClassicsFooter(this))
    }

    /**
     * Refresh reloads both tabs from page 1, and load-more advances pageIndex before reloading
     * both. A tab click only refetches the chosen tab, so the other tab's count stays as it was.
     */
    fun initListener() {
        srl_refresh_layout.setOnRefreshListener {
            if (notifys != null && notifys!!.size>0){
                notifys!!.clear()
            }
            pageIndex = 1
            initData()
        }
        srl_refresh_layout.setOnLoadMoreListener{
            pageIndex = pageIndex!!+1
            initData()
        }
        ll_unread.setOnClickListener {
            counter = 0
            if (notifys != null && notifys!!.size>0){
                notifys!!.clear()
            }
            pageIndex = 1
            status = 0
            updateStatus()
            getUnreadList()
        }
        ll_readed.setOnClickListener {
            counter = 0
            if (notifys != null && notifys!!.size>0){
                notifys!!.clear()
            }
            pageIndex = 1
            status = 1
            updateStatus()
            getReadedList()
        }
    }



}
