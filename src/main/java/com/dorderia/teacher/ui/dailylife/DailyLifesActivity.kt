/*
 * Shows a paged, pull-to-refresh list of daily-life records for one class and lets the teacher
 * add, share, unshare, delete or open a record. Loading always goes through the injected
 * presenter, which reports back through the view callbacks setClassList, setDailyLife, setShared
 * and setDelete. The chosen classId and className come from SPUtils, and the class picker screen
 * writes them there. The field datas is the same list the adapter shows, so it is mutated in place
 * and the adapter is then told to redraw. The views must be bound in init before onResume's
 * delayed load can use them.
 */
package com.dorderia.teacher.ui.dailylife

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.TimeUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.DailyLifeBean
import com.dorderia.teacher.ui.moment.SelectStudentsActivity
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog
import java.util.Date
import javax.inject.Inject

class DailyLifesActivity : DaggerActivity(), DailyLifesContract.View {

    /**
     * This one list is passed to the adapter by setList. A refresh clears it, and a load-more
     * appends the next page to it.
     */
    var datas: MutableList<DailyLifeBean.DailyLife>? = ArrayList()
    /**
     * The value 1 marks the first page, and setDailyLife replaces the list instead of appending
     * when it sees 1.
     */
    var pageIndex: Int? = 1
    var pageSize: Int? = 10
    var classId: String? = ""
    var className: String? = ""
    var date: String? = ""
    /**
     * These three fields hold the row that was clicked last. The share and delete dialogs read
     * them after the click handler has set them.
     */
    var itemClassId: String? = ""
    var itemDate: String? = ""
    var isShare: Int? = 0


    var adapter: DailyLifesAdapter? = null
    var manager: ScrollSpeedLinearLayoutManger? = null
    var decoration: DividerItemDecoration? = null
    lateinit var toolbar_title_text: TextView
    lateinit var rv_day_life: RecyclerView
    lateinit var refreshlayout: SmartRefreshLayout
    lateinit var tv_classes: TextView
    lateinit var toolbar_submit_btn: Button
    lateinit var toolbar_right_btn: ImageButton
    /**
     * This is the adapter position of the row clicked last. setDelete removes the element at this
     * position.
     */
    var index: Int? = null
    private var classes: ArrayList<ClassBean> = arrayListOf()
    @Inject
    lateinit var mPresenter: DailyLifesPresenter

    /**
     * The !! throws if the framework passes a null config.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig = config!!
        .layoutId(R.layout.activity_daily_lifes)
        .toolBarLayoutId(R.layout.layout_title_dailylist)

    /**
     * The views are looked up first because initView and initListener use them. initView must run
     * before initListener, since initListener calls adapter!!.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        tv_classes = findViewById(R.id.tv_classes)
        rv_day_life = findViewById(R.id.rv_day_life)
        refreshlayout = findViewById(R.id.refreshlayout)
        toolbar_title_text.text = getString(R.string.daily_life)
        toolbar_right_btn.visibility = View.VISIBLE

        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume after a 1000 ms delay, so returning from the add or
        // detail screens shows fresh data.
        Handler().postDelayed(Runnable {
           initData()
        }, 1000)
    }

    fun getDailyLifeList() {
        // Each !! throws a NullPointerException if that field is null when a page is requested.
        mPresenter.getDailyLifeList(classId!!,pageIndex!!,pageSize!!)
    }

    override fun setClassList(classList: List<ClassBean>) {
        // An empty class list changes nothing, and no records are requested. The first class is
        // used but not written to SPUtils, so the next initData asks the presenter again.
        if(classList.isNotEmpty()){
            classId = classList.get(0).classId
            className = classList.get(0).className
            tv_classes.text = if(TextUtils.isEmpty(className)) "" else className
            refreshDailyLifeList()
        }
    }

    /**
     * The argument is ignored. The list is reloaded from page 1 so the row shows its new share
     * state.
     */
    override fun setShared(isShare: Int?) {
        refreshDailyLifeList()
    }

    override fun setDelete(isDelete: Boolean?) {
        if(isDelete!!){
            if(datas != null && datas!!.size > 0){
                // This loop only removes the element whose position equals index. If index is at
                // or past the end, nothing is removed, but the toast still shows.
                for(i in 0 until datas!!.size){
                    val dailyLife = datas!![i]
                    if(this.index!! == i){
                        datas!!.remove(dailyLife)
                        break
                    }
                }
            }
            adapter!!.setList(datas)
            adapter!!.notifyDataSetChanged()
            ToastUtils.showShort(getString(R.string.delete_success));
        }
    }

    /**
     * total stays 0 when the response carries no page info.
     */
    override fun setDailyLife(bean: DailyLifeBean) {
        var total = 0
        if(bean.page != null){
            total = bean.page.totalCount
        }
        // This local list shadows the field, so the field is reached through this.datas.
        val datas: List<DailyLifeBean.DailyLife> = bean.list
            if(datas.size > 0){
                // Page 1 replaces the list, and any other page, or a null pageIndex, appends to
                // it.
                if(this.pageIndex == null || this.pageIndex != 1){
                    this.datas!!.addAll(datas)
                }else{
                    this.datas!!.clear()
                    this.datas!!.addAll(datas)
                }
                // For example, total 8 stops load-more. With total 25 and a 10-row page, 10 < 25,
                // so load-more stays enabled. With total 10 and a 10-row page, 10 >= 10, so there
                // is no more data.
                if(total < 10){
                    refreshlayout.finishLoadMoreWithNoMoreData()
                }else if( datas.size < total){
                    refreshlayout.finishLoadMore(true)
                    refreshlayout.finishRefresh()
                }else if(datas.size >= total){
                    refreshlayout.finishLoadMoreWithNoMoreData()
                }
            }else{
                // An empty page shows a toast and disables load-more. The addAll here adds
                // nothing.
                ToastUtils.showShort(R.string.no_data_empty)
                this.datas!!.addAll(arrayListOf())
                refreshlayout.finishLoadMoreWithNoMoreData()
            }
        // Refresh is finished on every path so the pull-to-refresh header never stays spinning.
        refreshlayout.finishRefresh()
        adapter!!.setList(this.datas)
        adapter!!.notifyDataSetChanged()
    }

    fun initData(){
        // SPUtils holds the class that onActivityResult saved after the last pick.
        classId = SPUtils.getInstance().getString("classId")
        className = SPUtils.getInstance().getString("className")
        if(TextUtils.isEmpty(classId)){
            mPresenter.getClassList()
        }else{
            tv_classes.text = className
            refreshDailyLifeList()
        }
    }


    fun initView() {
        adapter = DailyLifesAdapter()
        adapter!!.setList(datas)
        manager = ScrollSpeedLinearLayoutManger(this)
        manager!!.setSpeedSlow()
        // The divider follows the layout manager's orientation and uses a drawable resource as the
        // gap between rows.
        decoration = DividerItemDecoration(
            this,
            manager!!.orientation
        ).apply {setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_height10))}
        rv_day_life.layoutManager = manager
        rv_day_life.addItemDecoration(decoration!!)
        rv_day_life.adapter = adapter

        // A drag rate of 0.5 makes the list move half as far as the finger.
        refreshlayout!!.setDragRate(0.5f)
        refreshlayout!!.setReboundDuration(50)
        refreshlayout!!.setHeaderHeight(100f)
        refreshlayout!!.setRefreshHeader(ClassicsHeader(this))
        refreshlayout!!.setRefreshFooter(ClassicsFooter(this))
    }

    fun  initListener(){
        refreshlayout.setOnRefreshListener {
            refreshDailyLifeList()
        }

        refreshlayout.setOnLoadMoreListener {
            loadMoreDailyLifeList()
        }

        // Opens the add screen for today's date in create mode (isDetail false). The shared date
        // field is overwritten as a side effect.
        toolbar_submit_btn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent(this@DailyLifesActivity, DailyLifeAddActivity::class.java)
                intent.putExtra("classId", classId)
                date = TimeUtils.date2String(Date(),TimeUtils.DATE_YEAR_DAY)
                intent.putExtra("date", date)
                intent.putExtra("isDetail",false)
                ActivityUtils.startActivity(intent)
            }
        })

        toolbar_right_btn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The first item repeats the submit button's action. The second opens student
                // selection in daily mode with empty student and skill lists.
                val menu = popupMenu {
                    section {
                        item {
                            label = getString(R.string.daily_add)
                            callback = {
                                var intent = Intent(this@DailyLifesActivity, DailyLifeAddActivity::class.java)
                                intent.putExtra("classId", classId)
                                date = TimeUtils.date2String(Date(),TimeUtils.DATE_YEAR_DAY)
                                intent.putExtra("date", date)
                                intent.putExtra("isDetail",false)
                                ActivityUtils.startActivity(intent)
                            }
                        }
                        item {
                            label = getString(R.string.daily_bulk_add)
                            callback = {
                                val students = arrayListOf<String>()
                                val skills = arrayListOf<String>()
                                var intent = Intent(this@DailyLifesActivity, SelectStudentsActivity::class.java)
                                intent.putExtra("classId", classId)
                                intent.putExtra("isDaily",true)
                                intent.putExtra("selectStudents",students)
                                intent.putExtra("selectSkills",skills)
                                ActivityUtils.startActivity(intent)
                            }
                        }
                    }
                }
                // The !! relies on Android always passing the clicked view.
                menu.show(this@DailyLifesActivity, v!!)
            }
        })

        // Child clicks reach the listener only for ids registered this way.
        adapter!!.addChildClickViewIds(R.id.rl_daily_life_eye)
        adapter!!.addChildClickViewIds(R.id.ll_daily_life_delete)
        adapter!!.addChildClickViewIds(R.id.ll_content)
        // Positions past the end of datas are ignored, which guards against a click arriving after
        // the list shrank.
        adapter!!.setOnItemChildClickListener { adapter, view, i ->
            if(i >= datas!!.size)   return@setOnItemChildClickListener
            index = i
            val dailyLife = datas!!.get(index!!)
            itemClassId = dailyLife.classId
            itemDate = dailyLife.date
            isShare = dailyLife.isShared
            when(view.id){
                // Opens the tapped record in detail mode. It overwrites the field classId with the
                // row's class, which later page requests then use. If the row's date is empty, the
                // previous date is sent.
                R.id.ll_content ->  {
                    val dailyLife = datas!!.get(i)
                    classId = dailyLife.classId
                    if(!TextUtils.isEmpty(dailyLife.date)){
                        date = dailyLife.date
                    }
                    var intent = Intent(this, DailyLifeAddActivity::class.java)
                    intent.putExtra("classId", classId!!)
                    intent.putExtra("date", date!!)
                    intent.putExtra("isDetail",true)
                    ActivityUtils.startActivity(intent)
                }
                R.id.rl_daily_life_eye -> { shareRecordDialog()}
                R.id.ll_daily_life_delete -> {deleteRecordDialog()}

            }
        }

        // Request code 4 is matched in onActivityResult.
        tv_classes.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@DailyLifesActivity, DailyLifeSelectClassListActivity::class.java)
                intent.putExtra("classId", classId)
                // 4: class selection request
                ActivityUtils.startActivityForResult(this@DailyLifesActivity,intent, 4)
            }
        })
    }

    fun refreshDailyLifeList(){
        // Clearing here empties the view at once, and setDailyLife clears again for page 1.
        if(datas != null && datas!!.size > 0) datas!!.clear()
        this.pageIndex = 1
        getDailyLifeList()
    }

    fun loadMoreDailyLifeList(){
        // The !! throws if pageIndex was ever set to null.
        this.pageIndex = this.pageIndex!! + 1
        getDailyLifeList()
    }

    fun shareRecordDialog(){
        var content: String = getString(R.string.share_dailylife_tip)
        // An isShare of 1 means the record is already shared, so the dialog asks about unsharing
        // instead.
        if(this.isShare != null && this.isShare == 1){
            content = getString(R.string.cancel_share_dailylife_tip)
        }else{
            content = getString(R.string.share_dailylife_tip)
        }
        TUIKitDialog(this)
            .builder()
            .setCancelable(false)
            .setCancelOutside(false)
            .setTitle(content)
            .setDialogWidth(0.75f)
            .setPositiveButton(getString(R.string.submit)
            ) {
                // The presenter's result arrives in setShared, which reloads the list.
                mPresenter.shared(this.itemDate!!, this.itemClassId!!)
            }
            .setNegativeButton(getString(R.string.cancel)) { }.show()
    }

    fun deleteRecordDialog(){
        TUIKitDialog(this)
            .builder()
            .setCancelable(false)
            .setCancelOutside(false)
            .setTitle(getString(R.string.delete_dailylife_tip))
            .setDialogWidth(0.75f)
            .setPositiveButton(getString(R.string.delete)
        ) {
                // The presenter's result arrives in setDelete, which removes the row at index.
                mPresenter.delete(this.itemDate!!, this.itemClassId!!)
            }
            .setNegativeButton(getString(R.string.cancel)) { }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, for any request code, just reloads from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                // The !! throws if an OK result comes with no Intent. The pick is saved to SPUtils
                // because initData reads the class from there, not from these fields.
                classId = data!!.getStringExtra("classId")
                className = data.getStringExtra("className")
                SPUtils.getInstance().put("classId",classId)
                SPUtils.getInstance().put("className",className)
                tv_classes.text = className
                pageIndex = 1
                // A loading dialog is shown, and then initData reloads the list after the same
                // 1000 ms delay that onResume uses.
                showLoadingDialog()
                Handler().postDelayed(Runnable {
                    initData()
                }, 1000)
            }
        } else {
            refreshDailyLifeList()
        }
    }
}
