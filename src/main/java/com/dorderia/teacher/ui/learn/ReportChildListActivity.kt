/*
 * Shows a class summary screen. It reads a ClassSumReport that arrives as a JSON string in the
 * intent extra "classSumReport" and lists that report's children in a RecyclerView with a divider.
 * The toolbar title gets an arrow chosen by the report's avgChildRating. init binds the views
 * first, because initData writes to the title and the list.
 */
package com.dorderia.teacher.ui.learn

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassReportBean
import com.dorderia.teacher.ui.learn.adapter.ReportChildAdapter
import com.google.gson.Gson

class ReportChildListActivity : DaggerActivity() {


    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_back_btn: ImageButton
    lateinit var report_child_list: RecyclerView


    /**
     * Combines the screen layout with the shared title bar layout; config!! throws if the
     * framework passes null.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_report_child_list)
            .toolBarLayoutId(R.layout.layout_title_common)
    }


    lateinit var classSumReport:ClassReportBean.ClassSumReport
    lateinit var adapter:ReportChildAdapter

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn)
        report_child_list = findViewById(R.id.report_child_list)
        // This plain title is the default and is kept unless initData replaces it with an arrow
        // version.
        toolbar_title_text.text="汇总"
        initData()
        initView()
    }


    fun initData() {
        val classSumReportStr = intent.getStringExtra("classSumReport")
        // Gson turns the extra back into a ClassSumReport; the same key must be used by whoever
        // starts this screen.
        classSumReport = Gson().fromJson(classSumReportStr, ClassReportBean.ClassSumReport::class.java)

        adapter = ReportChildAdapter()
        report_child_list.setAdapter(adapter)
        val context = this
        val layoutManager = LinearLayoutManager(context)

        // The divider follows the layout manager's orientation, which is vertical by default. The
        // custom shape is set only when the drawable resolves; otherwise the decoration keeps its
        // default divider.
        val divider = DividerItemDecoration(context, layoutManager.orientation)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_rv_divider_height4)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        report_child_list.setLayoutManager(layoutManager)
        report_child_list.addItemDecoration(divider)

        if (classSumReport != null) {
            // Filling the adapter with childList is enough to draw one row per child.
            adapter.setList(classSumReport.childList)
            adapter.notifyDataSetChanged()


            // A rating of 1 adds an up arrow and 2 adds a down arrow; any other value leaves the
            // plain title.
            if (classSumReport.avgChildRating==1){
                toolbar_title_text.text="汇总↗"
            }else if (classSumReport.avgChildRating==2){
                toolbar_title_text.text="汇总↘"
            }
        }


    }


    fun initView() {



    }



}
