/*
 * Shows a training list screen filled with generated sample entries rather than server data.
 * getConfig supplies the content and toolbar layouts, then init binds the views, sets the title,
 * hides the right toolbar button and runs initData, initAdapter and initListener in that order.
 * All three share the teacherTrains list: initData appends to it, the adapter displays it, and the
 * refresh and load-more handlers rebuild it and pass it back to the adapter.
 */
package com.dorderia.teacher.ui.teachertrain

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.ui.course.CoursesCommonAdapter
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.footer.ClassicsFooter

import javax.inject.Inject

/**
 * @description:  训练
 */
class TeacherTrainsActivity : DaggerActivity(),TeacherTrainsContract.View {
    @Inject
    lateinit var mPresenter:TeacherTrainsPresenter
    
    var teacherTrainsAdapter :CoursesCommonAdapter? = null

    lateinit var toolbar_title_text:TextView
    lateinit var toolbar_right_btn:ImageButton

    lateinit var rv_tearcher_trains:RecyclerView
    lateinit var srl_tearcher_trains:SmartRefreshLayout

    var teacherTrainsManager:ScrollSpeedLinearLayoutManger? = null

    var teacherTrainsDecoration : androidx.recyclerview.widget.DividerItemDecoration? = null

    /**
     * This one list instance backs the adapter, and the handlers change it and pass the same
     * instance back through setList.
     */
    var teacherTrains:MutableList<GetPageListActivityPackage.ActivityPackage>? = ArrayList()


    /**
     * config is dereferenced with !!, so a null argument throws a NullPointerException.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.
        layoutId(R.layout.activity_teacher_trains).
        toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)

        rv_tearcher_trains = findViewById(R.id.rv_tearcher_trains)
        srl_tearcher_trains = findViewById(R.id.srl_tearcher_trains)

        toolbar_title_text.text = getString(R.string.teacher_train)
        toolbar_right_btn.visibility = View.GONE

        // initData must run before initAdapter so the adapter starts with six items, and
        // initListener runs after it because the handlers dereference the adapter with !!.
        initData()
        initAdapter()
        initListener()
    }


    /**
     * 初始化数据列表
     */
    fun initData(){
        // The range 0..5 is inclusive, so each call appends six items titled Circle Time0 to
        // Circle Time5 without clearing earlier ones.
        for (i in 0 .. 5){
            var bean = GetPageListActivityPackage.ActivityPackage()
            bean.title = "Circle Time$i"
            bean.ageName = "$i.扔蛋白至 HK.WK1.MA"
            bean.picUrl = "https://wx4.sinaimg.cn/bmiddle/0060lm7Tgy1g22fhvz2z5j30k00f0mya.jpg"
            teacherTrains!!.add(bean)
        }
    }

    /**
     * 初始化老师展示数据
     */
    fun initAdapter(){
        //数字格式化
        var num : Int = "4".toInt()
        teacherTrainsAdapter =
                CoursesCommonAdapter(num)
        teacherTrainsAdapter!!.setList(teacherTrains)

        teacherTrainsManager =
                ScrollSpeedLinearLayoutManger(this)
        teacherTrainsManager!!.setSpeedSlow()

        // 设置小view之间的间隔
        teacherTrainsDecoration = DividerItemDecoration(this,teacherTrainsManager!!.orientation)
        teacherTrainsDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))

        rv_tearcher_trains.layoutManager = teacherTrainsManager
        rv_tearcher_trains.addItemDecoration(teacherTrainsDecoration!!)
        rv_tearcher_trains.adapter = teacherTrainsAdapter

        //设置刷新控件的句柄
        srl_tearcher_trains.setDragRate(0.5f)//显示下拉高度/手指真实下拉高度=阻尼效果
        srl_tearcher_trains.setReboundDuration(50)//回弹动画时长（毫秒）
        // 下拉头部拉动高度
        srl_tearcher_trains.setHeaderHeight(100f)
        srl_tearcher_trains.setRefreshHeader(ClassicsHeader(this))
        srl_tearcher_trains.setRefreshFooter(ClassicsFooter(this))
    }

    /**
     * 初始化监听器
     */
    fun initListener(){
        srl_tearcher_trains.setOnRefreshListener {
            // 加载新数据
            initData()
            // Refresh keeps the old entries, so the first pull grows the list from 6 to 12 items
            // and the next to 18, and load more is then switched off.
            teacherTrainsAdapter!!.setList(teacherTrains)
            srl_tearcher_trains.finishRefresh()
            srl_tearcher_trains.setEnableLoadMore(false)
        }

        srl_tearcher_trains.setOnLoadMoreListener {
            // 清除老数据
            teacherTrains!!.clear()
            // 加载新数据
            initData()
            // Because the list was cleared first, it holds exactly six items again before
            // no-more-data is reported.
            teacherTrainsAdapter!!.setList(teacherTrains)
            srl_tearcher_trains.finishLoadMoreWithNoMoreData()
        }

    }

}
