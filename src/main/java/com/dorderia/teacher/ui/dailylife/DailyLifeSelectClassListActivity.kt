/*
 * Lets a teacher pick one class from a list fetched by the injected presenter, then returns that
 * choice to the screen that opened this one. init binds the toolbar views, sets up the
 * RecyclerView around the shared, initially empty datas list, asks the presenter for classes, and
 * then wires the listeners. The presenter calls back setChildInfo, which fills datas and
 * pre-checks the class whose id came in the launching intent. Item taps keep a single checked row,
 * and the submit button returns classId and className as RESULT_OK extras before finishing.
 */
package com.dorderia.teacher.ui.dailylife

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
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.ui.moment.adpater.SelectClassListAdapter

import javax.inject.Inject

class DailyLifeSelectClassListActivity : DaggerActivity(), DailyLifeSelectClassContract.View {
    @Inject
    lateinit var mPresenter: DailyLifeSelectClassPresenter
    /**
     * The adapter is given this same list, so the screen refreshes by mutating it and then calling
     * notifyDataSetChanged.
     */
    var datas: ArrayList<ClassBean>? = arrayListOf()
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var adapter: SelectClassListAdapter? = null
    var selectClasses: List<ClassBean> = ArrayList()
    lateinit var toolbar_title_text: TextView
    lateinit var rv_classes: RecyclerView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    var count = 0
    /**
     * Starts as the preselected id from the intent and becomes the chosen id on submit.
     */
    var classId = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_daily_life_select_class_list)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_classes = findViewById(R.id.rv_classes)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.complate)
        toolbar_title_text.text = getString(R.string.select_class)
        // This is read before initData so that setChildInfo can mark the matching class as
        // checked.
        classId = intent.getStringExtra("classId").toString()
        // The adapter must exist before initListener runs, because initListener dereferences it
        // with !!.
        initAdatper()
        initData()
        initListener()
    }

    fun initAdatper() {
        manager = LinearLayoutManager(this)
        // The divider direction follows the manager's orientation, which is vertical for a default
        // LinearLayoutManager.
        decoration = DividerItemDecoration(this, manager!!.orientation)
        val divider = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)
        if (divider != null) {
            decoration!!.setDrawable(divider)
        }
        adapter = SelectClassListAdapter()
        adapter!!.setList(datas)
        rv_classes.layoutManager = manager
        rv_classes.addItemDecoration(decoration!!)
        rv_classes.adapter = adapter
    }

    fun initData() {
        mPresenter.getClassList()
    }

    fun initListener() {
        // Every flag is cleared before the tapped row at position i is set, so at most one class
        // is ever checked and the list acts as a single choice.
        adapter!!.setOnItemClickListener { adapter1, view, i ->
            for (classBean in datas!!) {
                classBean.isChecked = false
            }
            datas!![i].isChecked = true
            adapter1.notifyDataSetChanged()
        }
        toolbar_submit_btn.setOnClickListener {
            selectClasses = ArrayList()
            var className: String? = ""
            val intent = Intent(this@DailyLifeSelectClassListActivity, DailyLifesActivity::class.java)
            // When the list is empty the button does nothing and the screen stays open.
            if (datas != null && datas!!.isNotEmpty()) {
                // The loop keeps the last checked row. If no row is checked, classId keeps the
                // value from the intent and className stays "".
                for (c in datas!!) {
                    if (c.isChecked) {
                        classId = c.classId
                        className = c.className
                    }
                }
                intent.putExtra("classId", classId)
                intent.putExtra("className", className)
                // setResult hands these extras back to the activity that started this screen for a
                // result; the component set on the intent does not route it.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The presenter calls this on success. New classes are appended to datas rather than replacing
     * them. For example, with an incoming classId "7" and list ids "5" and "7", the second row
     * starts checked. An empty list shows the no-data state instead.
     */
    fun setChildInfo(classes: List<ClassBean>) {
        if (classes.isNotEmpty()) {
            datas!!.addAll(classes)
        }
        if (datas != null) {
            if (datas!!.size > 0) {
                for (classBean in datas!!) {
                    if (classBean.classId.equals(classId)) {
                        classBean.isChecked = true
                    }
                }
            } else {
                showEmpty(getString(R.string.no_data_empty))
            }
        } else {
            showEmpty(getString(R.string.no_data_empty))
        }

        // The list is handed over again and redrawn so the adapter shows the filled data and the
        // checked flags.
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

}
