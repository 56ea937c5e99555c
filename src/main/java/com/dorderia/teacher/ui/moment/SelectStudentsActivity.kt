/*
 * Lets a teacher pick children from one class and hand the chosen list back to the caller or on to
 * the daily-life add screen. init reads the class id, the mode flag and any earlier selection from
 * the intent, then asks the presenter for the class's children. The result comes back through
 * setChildList, which checks rows that match the earlier selection. The datas list is shared with
 * the adapter, so row taps and the select-all toggle change isChecked in place and then refresh.
 * setListener needs the adapter, so initView must run before it.
 */
package com.dorderia.teacher.ui.moment

import android.app.Activity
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
import com.dorderia.frame.utils.TimeUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.SkillBean
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity
import com.dorderia.teacher.ui.student.ClassStudentsAdapter

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class SelectStudentsActivity : DaggerActivity(), SelectStudentsContract.View {

    lateinit var btn_complate: Button
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_back_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rv_students: RecyclerView
    var adapter: ClassStudentsAdapter? = null
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    /**
     * Rows shown in the list. The adapter holds this same list, so isChecked changes show up after
     * notifyDataSetChanged.
     */
    var datas: MutableList<ChildInfoBean>?
    var selectStudents: ArrayList<ChildInfoBean>
    /**
     * Skills passed in by the caller. The same list is attached to each child the teacher checks.
     */
    var selectSkills: ArrayList<SkillBean>

    /**
     * Number of checked rows, kept by row taps and the select-all toggle.
     */
    var count: Int = 0
    var isSelect: Boolean = false
    /**
     * When true, the next button opens DailyLifeAddActivity. When false, it returns the selection
     * as the activity result.
     */
    var isDaily: Boolean = false
    var classId: String? = ""

    /**
     * State of the select-all toggle. It starts false, so the first tap selects all rows.
     */
    var isAllSelectStudent: Boolean? = false


    @Inject
    lateinit var mPresenter: SelectStudentsPresenter

    val SELECT_STUDENT_REQUEST = 0x01
    var childIds: MutableList<String>? = arrayListOf()
    var deleteChildId = ""
    var isBtnDisplay: Boolean? = true

    /**
     * Gives the lists non-null values before init runs. init then replaces selectStudents and
     * selectSkills from the intent.
     */
    init {
        datas = arrayListOf()
        selectStudents = arrayListOf()
        selectSkills = arrayListOf()
    }


    /**
     * Supplies the screen layout and the shared title bar. config!! throws if the framework passes
     * null.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_select_students)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {

        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn)
        btn_complate = findViewById(R.id.btn_complate)
        rv_students = findViewById(R.id.rv_students)
        // The toolbar submit button is reused as the select-all toggle.
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = resources.getString(R.string.select_all)
        toolbar_title_text.text = getString(R.string.select_student)
        btn_complate.text = getString(R.string.next)
        classId = intent.getStringExtra("classId")
        isDaily = intent.getBooleanExtra("isDaily", false)
        // A missing extra becomes an empty list, so later code never sees null here.
        selectStudents = if (intent.getSerializableExtra("selectStudents") != null) {
            intent.getSerializableExtra("selectStudents") as ArrayList<ChildInfoBean>
        } else {
            arrayListOf()
        }
        selectSkills = if (intent.getSerializableExtra("selectSkills") != null) {
            intent.getSerializableExtra("selectSkills") as ArrayList<SkillBean>
        } else {
            arrayListOf()
        }
        // Clears the rating guide id and name on each incoming skill. The skills attached to
        // children then start with these fields empty.
        if (selectSkills != null && selectSkills.size > 0) {
            selectSkills.forEach {
                it.ratingGuideId = ""
                it.ratingGuideName = ""
            }
        }
        if (selectStudents != null && selectStudents.size > 0){
            // Starts count at the size of the earlier selection. For example, 3 students passed in
            // gives count 3 before any tap.
            count = selectStudents.size
        }

        // Empties datas so rows from an earlier run are not kept.
        if (datas != null && datas!!.size > 0) {
            datas!!.clear()
        }
        initData()
        initView()
        setListener()
    }


    /**
     * Fetches the same class's children again.
     */
    open override fun onRetry() {
        mPresenter.getChildList(classId)
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // The children arrive through setChildList.
        mPresenter.getChildList(classId)
    }

    /**
     * 初始化视图
     */
    fun initView() {

        //学生列表视图
        adapter = ClassStudentsAdapter()
        // The adapter gets datas while it is still empty. setChildList fills it later.
        adapter!!.setList(datas!!)
        manager = LinearLayoutManager(this)
        // The divider follows the layout manager's orientation, which is vertical by default.
        decoration = DividerItemDecoration(this@SelectStudentsActivity, manager!!.orientation)
        val mDivider = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_1)
        if (mDivider != null) {
            decoration!!.setDrawable(mDivider)
        }
        rv_students.layoutManager = manager
        rv_students.addItemDecoration(decoration!!)
        rv_students.adapter = adapter
    }

    /**
     * For each fetched child, searches the earlier selection by childId. On the first match it
     * copies that student's skills and checks the row. return@breaking leaves the run block, which
     * stops the search for that child. Each selection entry visited along the way is also set to
     * checked.
     */
    override fun setChildList(childList: List<ChildInfoBean>?) {
        if (childList != null && childList.size > 0) {
            childList.forEach { bean ->
                var beanId = bean.childId
                if (selectStudents != null && selectStudents.size > 0) {
                    run breaking@{
                        selectStudents.forEach {
                            var itBeanId = it.childId
                            it.isChecked = true
                            // A case-sensitive comparison of childId values.
                            if (beanId.equals(itBeanId, false)){
                                bean.selectSkills = it.selectSkills
                                bean.isChecked = true
                                return@breaking
                            }
                        }
                    }
                }
            }
            // Appends the fetched children to the list the adapter already holds.
            datas!!.addAll(childList)
        } else {
            // A null or empty result shows the empty state. The adapter is still refreshed below.
            showEmpty(getString(R.string.no_data_empty))
        }
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }


    /**
     * 设置点击事件等
     */
    fun setListener() {

        //设置item点击事件
        adapter!!.setOnItemClickListener { adapter, view, position ->
            var beanId = datas!!.get(position).childId
            // A tap toggles the row. Unchecking lowers count but never below zero.
            if (datas!!.get(position).isChecked) {
                datas!!.get(position).isChecked = false
                if (count > 0) {
                    count--
                } else {
                    count = 0
                }
                // Also unchecks the matching entry in the earlier selection, so both lists agree.
                if (selectStudents != null && selectStudents.size > 0) {
                    run breaking@{
                        selectStudents.forEach {
                            val itBeanId = it.childId
                            if (beanId.equals(itBeanId, false)) {
                                it.isChecked = false
                                return@breaking
                            }
                        }
                    }
                }

            } else {
                // Checking a row attaches the shared selectSkills. This replaces any skills the
                // child got from the earlier selection.
                datas!!.get(position).isChecked = true
                count++
                datas!!.get(position).selectSkills = selectSkills
                if (selectStudents != null && selectStudents.size > 0) {
                    run breaking@{
                        selectStudents.forEach {
                            val itBeanId = it.childId
                            if (beanId.equals(itBeanId, false)) {
                                it.isChecked = true
                                return@breaking
                            }
                        }
                    }
                }
            }
            // Here adapter is the lambda's parameter, not the field.
            adapter.notifyDataSetChanged()
        }


        //选择全部学生
        toolbar_submit_btn.setOnClickListener { v ->
            if (!isAllSelectStudent!!) {
                // Only rows not yet checked get selectSkills, so rows that were already checked
                // keep their skills. count becomes the row count.
                isAllSelectStudent = true
                if (datas != null && datas!!.size > 0) {
                    datas!!.forEach {
                        if (!it.isChecked) {
                            it.selectSkills = selectSkills
                        }
                        it.isChecked = true
                    }
                    count = datas!!.size
                }
                toolbar_submit_btn.text = getString(R.string.cancel)
            } else {
                // The second tap unchecks every row and sets count to 0. Skills stay on the rows.
                toolbar_submit_btn.text = getString(R.string.select_all)
                isAllSelectStudent = false
                if (datas != null && datas!!.size > 0) {
                    datas!!.forEach {
                        it.isChecked = false
                    }
                    count = 0
                }
            }
            adapter!!.setList(datas)
            adapter!!.notifyDataSetChanged()
        }

        // Rebuilds selectStudents from the checked rows of datas.
        btn_complate.setOnClickListener { v ->
            selectStudents = arrayListOf()
            val intent = Intent(this, MomentsActivity::class.java)
            if (datas != null && !datas!!.isEmpty()) {
                datas!!.forEach {
                    val itId = it.childId
                    if (it.isChecked) {
                        this.selectStudents.add(it)
                    }
                }
            }
            // Removes only the first entry found unchecked. The break leaves the index loop before
            // the shortened list could be indexed past its end.
            if (this.selectStudents != null && this.selectStudents.size > 0) {
                val students = this.selectStudents
                val sizes = students.size
                for (i in 0 until sizes) {
                    val item = students.get(i)
                    val id = item.childId
                    if (item.isChecked == false) {
                        this.selectStudents.remove(item)
                        break
                    }
                }
            } else {
                this.selectStudents = arrayListOf()
            }

            val otherStudentBeans = arrayListOf<ChildInfoBean>()

            // distinctBy keeps the first entry for each childId. For example, [A, B, A2] where A2
            // has A's childId gives [A, B]. println writes to standard output.
            if (this.selectStudents != null && this.selectStudents.size > 0) {
                var studentBeans = this.selectStudents
                println("去重")
                studentBeans.distinctBy { it.childId }.forEach {
                    println("\t\t$it")
                    otherStudentBeans.add(it)
                }
            }

            // With nothing selected, a toast is shown and the screen stays open.
            if (otherStudentBeans.size == 0) {
                ToastUtils.showShort(getString(R.string.please_select_student))
                return@setOnClickListener
            }

            if (isDaily) {
                // Opens the daily-life add screen with the class id, today's date formatted by
                // TimeUtils.DATE_YEAR_DAY, isDetail false and isMulti true. This screen stays open
                // behind it.
                val dlIntent = Intent(this@SelectStudentsActivity, DailyLifeAddActivity::class.java)
                dlIntent.putExtra("classId", classId)
                val date = Date()
                val str2String = TimeUtils.date2String(date, TimeUtils.DATE_YEAR_DAY)
                dlIntent.putExtra("date", str2String)
                dlIntent.putExtra("isDetail", false)
                dlIntent.putExtra("isMulti", true)
                dlIntent.putExtra("selectStudents", otherStudentBeans)
                ActivityUtils.startActivity(dlIntent)

            } else {
                // Returns the list to the caller with RESULT_OK and closes. The intent's
                // MomentsActivity target is not started here. Only the extras reach the caller.
                intent.putExtra("selectStudents", otherStudentBeans)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Closes this screen through ActivityUtils without setting a result.
        toolbar_back_btn.setOnClickListener {
            ActivityUtils.finishActivity(this@SelectStudentsActivity)
        }
    }

}
