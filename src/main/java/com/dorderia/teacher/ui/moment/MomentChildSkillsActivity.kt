/*
 * Shows the students of one moment as a horizontal, single-selection list and, for the selected
 * student, one skill's rating guide, example and support material. init binds the views, builds
 * the adapter and then calls initData, which reads momentId and skillId and asks the presenter for
 * the students. setMomentChilds fills the shared students list, selects the first student and
 * requests that student's skill data, which comes back through setMomentChildSkills. Tapping a
 * student moves the check mark and repeats the skill request. The activity and the adapter hold
 * the same students list through setList, so list indices and adapter positions stay aligned.
 */
package com.dorderia.teacher.ui.moment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.MomentChildSkillBean
import com.dorderia.teacher.ui.moment.adpater.MomentSkillStudentsAdapter
import javax.inject.Inject

class MomentChildSkillsActivity : DaggerActivity(), MomentChildSkillsContract.View{

    // titile栏
    lateinit var toolbar_title_text: TextView   //主页面标题
    lateinit var toolbar_right_btn: ImageButton //右侧按钮
    lateinit var toolbar_submit_btn: Button //右侧提交按钮

    // 学生列表
    lateinit var rv_students: RecyclerView
    var studentsAdapter: MomentSkillStudentsAdapter? = null
    var studentsManager: LinearLayoutManager? = null
    var studentsDecoration: DividerItemDecoration? = null
    /**
     * Starts empty and grows only in setMomentChilds; the click handler indexes it by adapter
     * position, so it must stay the list passed to the adapter.
     */
    var students: MutableList<ChildInfoBean>? = ArrayList()

    // 当前学生的技能信息
    var childSkillBean: MomentChildSkillBean = MomentChildSkillBean()

    lateinit var tv_guide_name: TextView    //评分标准名称
    lateinit var tv_guide_desc: TextView    //评分标准描述
    lateinit var rl_exmple: RelativeLayout  //示例
    lateinit var tv_exmple: TextView        //示例值
    lateinit var ll_suport: LinearLayout    //支持资料“支持资料”行
    lateinit var support: TextView  //支持资料内容

    /**
     * Must be injected before init runs, because initData calls it.
     */
    @Inject
    lateinit var mPresenter: MomentChildSkillsPresenter

    // 评价标准
    var momentId: String? = ""//当前记录Id
    var skillId: String? = ""//当前技能ID
    var childId: String? = ""//当前学生ID
    // Activity 已有 getTitle()，getter 改名以避免冲突
    @get:JvmName("getTitle_2")
    var title: String? = ""//页面标题
    var guideName: String? = ""//评分标准名称
    var guideDesc: String? = ""//评分标准描述
    var guideShortName: String? = ""//评分标准简称
    var guideExample: String? = ""//评分标准示例
    var guideColor: String? = ""//评分标准颜色

    /**
     * config must be non-null; this sets the screen layout and the shared title bar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {

        return config!!.layoutId(R.layout.activity_moment_child_skills)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Views are bound first, and initAdapter runs before initData and setListener, because
     * setMomentChilds and the click handler both dereference studentsAdapter with !!.
     */
    override fun init(savedInstanceState: Bundle?) {

        // 标题栏组件获取
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)

        // 学生列表组件
        rv_students = findViewById(R.id.rv_students)

        // 评价标准
        tv_guide_name = findViewById(R.id.tv_guide_name)
        tv_guide_desc = findViewById(R.id.tv_guide_desc)
        rl_exmple = findViewById(R.id.rl_exmple)
        tv_exmple = findViewById(R.id.tv_exmple)
        ll_suport = findViewById(R.id.ll_suport)
        support = findViewById(R.id.support)

        // 截取传参，标题置顶
        title = intent.getStringExtra("title")
        toolbar_title_text.text = title

        initAdapter()
        initData()
        setListener()
    }

    /**
     * Appends to students rather than replacing them. With a non-empty list, the first student
     * becomes checked and current. With an empty list, childId keeps its previous value, which
     * starts as "" and not null, so the request below still runs.
     */
    override fun setMomentChilds(childInfoBeans: List<ChildInfoBean>) {

        if (0 < childInfoBeans.size) {
            students!!.addAll(childInfoBeans)
            childId = students!![0].childId
            students!![0].isChecked = true
        }
        studentsAdapter!!.setList(students)
        studentsAdapter!!.notifyDataSetChanged()

        // Skips the request only when the first student's childId is null.
        if (null != childId) {
            mPresenter.getMomentChildSkills(momentId!!, skillId!!, childId!!)
        }
    }

    /**
     * Copies the guide fields and then picks a layout. With no guide name, it hides the name and
     * example and shows the skill description. With a guide name, it shows the name, the
     * description and an example row when there is an example. The support row is decided
     * separately at the end.
     */
    override fun setMomentChildSkills(momentChildSkillBean: MomentChildSkillBean) {
        this.childSkillBean = momentChildSkillBean
        this.guideName = momentChildSkillBean.ratingGuideName
        this.guideDesc = this.childSkillBean.ratingGuideDesc
        this.guideShortName = this.childSkillBean.ratingGuideShortName
        this.guideColor = this.childSkillBean.ratingGuideColor
        this.guideExample = this.childSkillBean.example

        // 显示评分标准内容
        if ((this.guideName == null) || (this.guideName!!.isEmpty())) {
            this.tv_guide_name.visibility = View.GONE
            this.tv_guide_desc.visibility = View.VISIBLE
            this.rl_exmple.visibility = View.GONE

            // When skillDescription is null, tv_guide_desc keeps its text from the previous
            // student.
            if (null != momentChildSkillBean.skillDescription) {
                this.tv_guide_desc.text = momentChildSkillBean.skillDescription
            }
        } else {
            this.tv_guide_name.visibility = View.VISIBLE
            this.tv_guide_name.text = guideName
            this.tv_guide_desc.visibility = View.VISIBLE
            this.tv_guide_desc.text = guideDesc

            // 评价标准描述为空时
            if (null == this.guideDesc) {
                this.tv_guide_desc.text = "此项评分标准无更多描述"
            }

            this.rl_exmple.visibility = View.VISIBLE

            // 示例为空时，不显示示例
            if(TextUtils.isEmpty(guideExample))
            {

                this.tv_exmple.text = "无示例"
                this.tv_exmple.visibility = View.GONE
                this.rl_exmple.visibility = View.GONE

            }else{

                this.tv_exmple.visibility = View.VISIBLE
                this.rl_exmple.visibility = View.VISIBLE

                // The example is wrapped in a styled span and parsed by Html.fromHtml, so any
                // markup inside guideExample is rendered, not shown as literal text.
                val str = "<span style=\"color:#4A4A4A;font-family: SourceSansPro-Regular; font-size: 12\">"+guideExample+"</span>"

                this.tv_exmple.text = Html.fromHtml(str)
            }
        }

        // 显示支持资料内容
        if (null == childSkillBean.support || TextUtils.isEmpty(childSkillBean.support))
        {
            this.ll_suport.visibility = View.GONE
            this.support.visibility = View.GONE
        }
        else{

            this.ll_suport.visibility = View.VISIBLE
            val str = childSkillBean.support!!

            val str2 = "<span style=\"color:#4A4A4A;font-family: SourceSansPro-Regular; font-size: 12\">"+str+"</span>"
            this.support.text = Html.fromHtml(str2)
        }
    }

    /**
     * 初始化页面获取的数据
     */
    fun initData(){

        // Both extras must be present before getMomentChilds, since momentId is dereferenced with
        // !!.
        this.momentId = intent.getStringExtra("momentId")
        this.skillId = intent.getStringExtra("skillId")

        // 初始化时获取学生列表的数据
        mPresenter.getMomentChilds(momentId!!)
    }

    /**
     * 学生列表初始化
     */
    fun initAdapter() {

        // The adapter receives the same students instance that setMomentChilds later fills and the
        // click handler reads.
        studentsAdapter = MomentSkillStudentsAdapter()
        studentsAdapter!!.setList(students)
        studentsManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Takes its orientation from the horizontal manager, so the dividers are drawn between
        // students side by side.
        studentsDecoration = DividerItemDecoration(this, studentsManager!!.orientation)
        studentsDecoration!!.setDrawable(resources.getDrawable(R.drawable.bg_divider))
        rv_students.layoutManager = studentsManager
        rv_students.addItemDecoration(studentsDecoration!!)
        rv_students.adapter = studentsAdapter
    }

    fun setListener(){

        // i is the adapter position, which matches the index in students because both hold the
        // same list. Clearing every flag before setting one leaves exactly one student checked.
        // The new skill response then redraws the guide panel.
        studentsAdapter!!.setOnItemClickListener { adapter, view, i ->

            childId = students!![i].childId

            for (childInfo in students!!) {
                childInfo.isChecked = false
            }
            students!![i].isChecked = true
            studentsAdapter!!.setList(students!!)
            studentsAdapter!!.notifyDataSetChanged()

            mPresenter.getMomentChildSkills(momentId!!, skillId!!, childId!!)
        }
    }
}
