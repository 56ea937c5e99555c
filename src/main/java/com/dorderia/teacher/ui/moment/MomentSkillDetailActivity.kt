/*
 * Shows one skill's description and a list of rating-guide entries that can be ticked one at a
 * time. init binds the views, sets the title from the "skillName" extra, starts the presenter
 * request through initData, and then builds the adapter with initAdapter. When the presenter calls
 * back setSkillDetail, the new entries go into the shared datas list and the adapter is refreshed.
 * setSkillDetail dereferences adapter, so it expects initAdapter to have run by the time the
 * response arrives.
 */
package com.dorderia.teacher.ui.moment

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.bean.SkillExplainBean
import com.dorderia.teacher.ui.moment.adpater.MomentSkillExplainsAdapter
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger

import javax.inject.Inject

class MomentSkillDetailActivity :DaggerActivity(),MomentSkillDetailContract.View{


    lateinit var toolbar_title_text: TextView

    lateinit var toolbar_right_btn: ImageButton

    lateinit var toolbar_submit_btn: Button

    lateinit var tv_skill_content: TextView

    lateinit var rv_skills: RecyclerView
    @Inject
    lateinit var mPresenter : MomentSkillDetailPresenter
    var manager: ScrollSpeedLinearLayoutManger? = null

    var decoration: DividerItemDecoration? = null

    var adapter: MomentSkillExplainsAdapter? = null

    var skillName: String? = ""
    var skillDesc: String? = ""
    var skillShortName: String? = ""
    /**
     * The one list that both the adapter and the click handler work on, changed in place; it
     * starts empty, so no rows show until the detail arrives.
     */
    var datas: ArrayList<SkillExplainBean>? =  ArrayList<SkillExplainBean>()
    var ratingGuideList: ArrayList<SkillExplainBean>? = null
    var domainId: String? = ""
    var skillId: String? = ""
    var childId: String? = ""
    var skllName :String?= ""
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_moment_skill_detail).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        tv_skill_content = findViewById(R.id.tv_skill_content)
        rv_skills= findViewById(R.id.rv_skills)

        skllName = getIntent().getStringExtra("skillName")
        toolbar_title_text.setText(skllName)
        initData()
        initAdapter()
    }

    override fun setSkillDetail(skillDetailBean: SkillDetailBean) {
        val ratingGuideList = skillDetailBean.ratingGuideList
        if(ratingGuideList!=null){
            // Appends rather than replaces, so a second response would add its entries after the
            // earlier ones.
            datas!!.addAll(ratingGuideList)
        }
        skillDesc = skillDetailBean.skillDesc
            // Sets skillDesc on the text view; a missing description reaches setText as null.
            tv_skill_content.setText(skillDesc)
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
        
    }

    fun initData(){

        domainId = getIntent().getStringExtra("domainId")
        skillId = getIntent().getStringExtra("skillId")
        // The request is sent only when both ids are present; otherwise any missing id becomes ""
        // and no request is made, so the list stays empty.
        if(domainId!=null&&skillId!=null){
            mPresenter.getSkillDetail(domainId!!,skillId!!)
        }else{
            if(domainId==null){
                domainId = ""
            }
            if(skillId==null){
                skillId = ""
            }
        }
    }

    fun initAdapter() {

        adapter = MomentSkillExplainsAdapter()
        adapter!!.setList(datas)

        manager = ScrollSpeedLinearLayoutManger(this)
        manager!!.setSpeedSlow()
        // Divider orientation follows the layout manager so the lines run between rows.
        decoration = DividerItemDecoration(this, manager!!.orientation)
        decoration!!.setDrawable(this.resources.getDrawable(R.drawable.shape_rv_divider_1))

        rv_skills.setLayoutManager(manager)

        rv_skills.addItemDecoration(decoration!!)
        rv_skills.setAdapter(adapter)
        // Tapping a checked row unchecks it and leaves every row unchecked. Tapping an unchecked
        // row clears all rows and then checks only that one. For example, with row 2 checked,
        // tapping row 0 leaves only row 0 checked. isChecked must be non-null for the !! to pass.
        adapter!!.setOnItemClickListener { adapter, view, i ->
            var check= datas!![i].isChecked
            if(check!!){
                datas!![i].isChecked = false
            }else{
                for (i in datas!!) {
                    i.isChecked = false
                }
                datas!![i].isChecked = true
            }

            // The same list is passed back and the whole list is redrawn, so both the newly
            // checked row and any cleared row update.
            this@MomentSkillDetailActivity.adapter!!.setList(datas)
            this@MomentSkillDetailActivity.adapter!!.notifyDataSetChanged()
        }

    }

}
