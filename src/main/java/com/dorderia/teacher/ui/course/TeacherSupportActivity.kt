/*
 * Shows a teacher's home-education text, curriculum text and a list of skill details loaded
 * through the presenter. init binds the views, reads the intent extras and starts the skill
 * request, then initView fills the texts and wires the list. Later, setSkillDetail appends the
 * returned items to datas, the same list the adapter was given, and refreshes it. setSkillDetail
 * relies on initView having created the adapter first.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.bean.SkillExplainBean
import com.dorderia.teacher.ui.course.adapter.TeacherSupportsAdapter

import javax.inject.Inject

class TeacherSupportActivity : DaggerActivity(), TeacherSupportContract.View {

    @Inject
    lateinit var mPresenter: TeacherSupportPresenter

    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var tv_teacher_home_education: androidx.appcompat.widget.AppCompatTextView
    lateinit var tv_teacher_curriculum_value: androidx.appcompat.widget.AppCompatTextView
    lateinit var rv_skills: androidx.recyclerview.widget.RecyclerView
    lateinit var ll_content: LinearLayout

    var adapter: TeacherSupportsAdapter? = null
    /**
     * Language code sent with the skill request; it falls back to "1" when the intent carries
     * none.
     */
    var lang: String? = "1"
    var masterId: String? = ""
    var introspection: String? = ""
    var homeEducation: String? = ""
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    /**
     * This field is never read in this class.
     */
    var ratingGuideList: List<SkillExplainBean>? = mutableListOf()
    var datas: MutableList<SkillDetailBean>? = mutableListOf()


    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_teacher_support)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        tv_teacher_home_education = findViewById(R.id.tv_teacher_home_education)
        tv_teacher_curriculum_value = findViewById(R.id.tv_teacher_curriculum_value)
        rv_skills = findViewById(R.id.rv_skills)
        ll_content = findViewById(R.id.ll_content)

        toolbar_title_text.text = getString(R.string.teacher_support)
        // A missing "lang" extra becomes "1" again, so lang is non-null at the request below.
        lang = intent.getStringExtra("lang")
        if (lang == null) {
            lang = "1"
        }
        masterId = intent.getStringExtra("masterId")
        // The request cannot be made without masterId, so the screen closes, and returning skips
        // both the request and the view setup.
        if (masterId == null) {
            finish()
            return
        }
        introspection = intent.getStringExtra("introspection")
        homeEducation = intent.getStringExtra("homeEducation")
        // This starts before initView runs. Its result comes back through setSkillDetail, which
        // expects the adapter to already exist.
        mPresenter.getActivitySkill(lang!!, masterId!!)
        initView()
    }


    /**
     * Items are added to datas rather than replacing it, so a second call shows both batches. An
     * empty result hides ll_content but still refreshes the list.
     */
    override fun setSkillDetail(skillDetailBeans: List<SkillDetailBean>) {
        if (skillDetailBeans.isNotEmpty()) {
            datas!!.addAll(skillDetailBeans)
            ll_content.visibility = View.VISIBLE
        } else {
            ll_content.visibility = View.GONE
        }

        // Passes the same datas list the adapter already holds, followed by a full refresh.
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

    fun initView() {
        // A null or empty extra shows the no_content string instead, for both texts.
        if (TextUtils.isEmpty(homeEducation)) {
            homeEducation = getString(R.string.no_content)
        }
        if (TextUtils.isEmpty(introspection)) {
            introspection = getString(R.string.no_content)
        }
        tv_teacher_home_education.text = homeEducation
        tv_teacher_curriculum_value.text = introspection

        adapter = TeacherSupportsAdapter()
        adapter?.setList(datas)
        manager = LinearLayoutManager(this)
        rv_skills.layoutManager = manager
        // The divider follows the manager's orientation, which is vertical for a
        // LinearLayoutManager built with only a context.
        decoration = DividerItemDecoration(this, manager!!.orientation)
        decoration?.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_skills.addItemDecoration(decoration!!)
        rv_skills.adapter = adapter
    }


}
