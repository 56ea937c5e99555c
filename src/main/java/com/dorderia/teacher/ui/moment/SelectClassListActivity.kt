/*
 * Shows a list of classes, lets one be checked, and returns or forwards that choice. init reads
 * the intent extras, builds the adapter, then asks the presenter for classes; setChildInfo appends
 * them to datas and checks the row whose classId matches the one passed in. On submit, the checked
 * classes either go back to the caller through setResult, or, when isCourseDetail is set, the
 * first one is sent to MomentAddActivity and saved in SPUtils.
 */
package com.dorderia.teacher.ui.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.ui.moment.adpater.SelectClassListAdapter

import javax.inject.Inject

class SelectClassListActivity : DaggerActivity(), SelectClassListContract.View {
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_submit_btn: Button
    lateinit var toolbar_right_btn: ImageButton
    lateinit var rv_classes: RecyclerView
    @Inject
    lateinit var mPresenter: SelectClassListPresenter
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var adapter: SelectClassListAdapter? = null
    var count = 0
    /**
     * Backing list for the rows; the click handler and submit read and change checked state here,
     * not in the adapter.
     */
    var datas: ArrayList<ClassBean>? = ArrayList()
    /**
     * Rebuilt on every submit from the checked entries of datas.
     */
    var selectClasses: MutableList<ClassBean> = ArrayList()
    /**
     * Class to preselect once the list arrives; setChildInfo compares it with each
     * ClassBean.classId.
     */
    var classId: String = ""
    var masterId: String? = ""
    /**
     * A non-empty value switches submit to the course-detail path; masterId and introspection are
     * read only in that case and are forwarded to MomentAddActivity.
     */
    var isCourseDetail: String? = ""
    var introspection: String? = ""
    /**
     * Gives DaggerActivity the content layout and the shared title bar layout; config!! throws if
     * the base passes null.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_select_class_list)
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
        // A missing extra (the course-detail flow sends none) becomes "". That matches no
        // classId, so nothing is preselected.
        classId = intent.getStringExtra("classId") ?: ""
        isCourseDetail = intent.getStringExtra("isCourseDetail")
        if (!TextUtils.isEmpty(isCourseDetail)) {
            masterId = intent.getStringExtra("masterId")
            introspection = intent.getStringExtra("introspection")
        }
        // Order matters: the adapter must exist before initData, because the presenter's success
        // callback calls setChildInfo, which uses adapter!!, and before initListener, which
        // attaches its click handler.
        initAdatper()
        initData()
        initListener()
    }

    fun initData() {
        mPresenter.getClassList()
    }


    fun initAdatper() {
        manager = LinearLayoutManager(this@SelectClassListActivity)
        // The divider orientation follows the manager, which is vertical by default.
        decoration = DividerItemDecoration(this@SelectClassListActivity, manager!!.orientation)
        val divider = ContextCompat.getDrawable(
            this@SelectClassListActivity,
            R.drawable.shape_rv_divider_height4
        )
        // getDrawable can return null; the decoration then keeps its default divider.
        if (divider != null) {
            decoration!!.setDrawable(divider)
        }
        adapter = SelectClassListAdapter()
        adapter!!.setList(datas)
        rv_classes.layoutManager = manager
        rv_classes.addItemDecoration(decoration!!)
        rv_classes.adapter = adapter
    }

    fun initListener() {
        // Single selection: tapping a checked class unchecks it, otherwise it becomes the only checked one
        adapter!!.setOnItemClickListener { adapter1, view, position ->
            if (datas!![position].isChecked) {
                datas!![position].isChecked = false
            } else {
                for (bean in datas!!) {
                    bean.isChecked = false
                }
                datas!![position].isChecked = true
            }
            // Redraws every row because any row may have just been unchecked.
            adapter1.notifyDataSetChanged()
        }

        toolbar_submit_btn.setOnClickListener {
            // Reset so that repeated submits do not collect the same class twice.
            selectClasses = ArrayList()
            if (datas == null || datas!!.isEmpty()) {
                return@setOnClickListener
            }
            for (bean: ClassBean in datas!!) {
                if (bean.isChecked)
                    selectClasses.add(bean)
            }
            if (selectClasses.size == 0) {
                ToastUtils.showShort(getString(R.string.select_student))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(isCourseDetail)) {
                // Return path: the caller receives the list under "selectClasses", and setResult
                // delivers only the extras, whatever target class the intent names.
                var intent = Intent(
                    this@SelectClassListActivity,
                    MomentsActivity::class.java
                )


                // The cast makes putExtra take the Serializable overload; it holds because
                // selectClasses was built as an ArrayList just above.
                intent.putExtra("selectClasses", selectClasses as ArrayList<ClassBean>)
                setResult(
                    Activity.RESULT_OK,
                    intent
                )
                finish()
            } else {
                val intent = Intent(
                    this@SelectClassListActivity,
                    MomentAddActivity::class.java
                )
                // Only the first checked class is forwarded; the click handler keeps at most one
                // checked, but setChildInfo may check several if classIds repeat.
                val classId = selectClasses[0].classId
                val frameworkId = selectClasses[0].frameworkId
                val className = selectClasses[0].className
                intent.putExtra("masterId", masterId)
                intent.putExtra("isCourseDetail", isCourseDetail)
                intent.putExtra("introspection", introspection)
                // skillList is passed on unchanged from the incoming intent.
                intent.putExtra("skillList", getIntent().getSerializableExtra("skillList"))
                intent.putExtra("classId", classId)
                intent.putExtra("frameworkId", frameworkId)
                intent.putExtra("className", className)
                // The same three values are also saved in SPUtils under the keys used for the
                // extras.
                SPUtils.getInstance().put("classId", classId)
                SPUtils.getInstance().put("className", className)
                SPUtils.getInstance().put("frameworkId", frameworkId)
                startActivity(intent)
                finish()
            }
        }

    }

    /**
     * Called by the presenter on success; the fetched classes are appended to datas. Example: with
     * classId "c2" and fetched classes c1 and c2, only c2 comes out checked.
     */
    fun setChildInfo(classes: List<ClassBean>) {
        if (!classes.isEmpty()) {
            datas!!.addAll(classes)
        }
        if (datas != null) {
            // If datas is still empty after appending, the empty state is shown; otherwise every
            // row whose classId equals the passed-in one is checked.
            if (datas!!.size > 0) {
                for (bean in datas!!) {
                    if (bean.classId == classId)
                        bean.isChecked = true
                }
            } else
                showEmpty(getString(R.string.no_data_empty))
        } else
            showEmpty(getString(R.string.no_data_empty))

        // Rebinds and refreshes so the new rows and the preselection become visible.
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }


}
