/*
 * Displays the students passed in through the launching intent. init looks up the toolbar views
 * and the RecyclerView, sets the title, and fills selectStudents from the "selectStudents"
 * serializable extra, or from an empty list if the extra is missing. It then calls initView.
 * initView copies those students into datas, gives datas to a StudentListAdapter, and attaches a
 * LinearLayoutManager with a divider drawn from shape_rv_divider_height4.
 */
package com.dorderia.teacher.ui.moment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.BaseActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.ui.moment.adpater.StudentListAdapter

/**
 * 学生列表
 */
class StudentListActivity : BaseActivity() {
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rv_students: RecyclerView
    /**
     * datas is the list the adapter shows. initView appends selectStudents to it rather than
     * replacing its contents, so each extra call to initView would list the same students again.
     */
    var datas: MutableList<ChildInfoBean>? = ArrayList()
    var adapter: StudentListAdapter? = null
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null

    //所有已选学生
    var selectStudents = ArrayList<ChildInfoBean>()

    /**
     * The !! makes a null config from BaseActivity throw here. The activity sets its content
     * layout and the shared title-bar layout on that config.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_student_list)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * The views are looked up before initView runs because initView reads rv_students. Reading a
     * lateinit field before it is assigned throws.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_students = findViewById(R.id.rv_students)
        toolbar_title_text.setText(getString(R.string.student))

        // The extra is cast without a check to ArrayList<ChildInfoBean>. A missing extra leaves an
        // empty list, so the RecyclerView shows no rows.
        if (intent.getSerializableExtra("selectStudents") != null) {
            selectStudents = intent.getSerializableExtra("selectStudents") as ArrayList<ChildInfoBean>
        } else {
            selectStudents = ArrayList()
        }
        initView()
    }

    fun initView() {
        datas!!.addAll(selectStudents)
        adapter = StudentListAdapter()
        adapter!!.setList(datas!!)
        manager = LinearLayoutManager(this)
        // The divider takes its orientation from the layout manager, which is vertical for
        // LinearLayoutManager(this).
        decoration =
            DividerItemDecoration(this, manager!!.getOrientation())
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)

        // If the drawable cannot be loaded, the decoration keeps its default divider.
        drawable?.let { decoration!!.setDrawable(it) }

        rv_students.setLayoutManager(manager)
        rv_students.addItemDecoration(decoration!!)
        rv_students.adapter = adapter
    }


}
