/*
 * Lets the user pick a brand, age group, language and a one- or two-level curriculum tree as
 * course filters, then posts the choice as a FilterEvent over EventBus and closes. init reads the
 * starting selection from intent extras and asks the presenter for brands, age groups and the
 * tree. It builds the two language entries itself, then sets up five three-column grids and their
 * click handlers. The presenter answers through setBrandList, setAgeGroupList and
 * setActivityTreeList, which append to the shared lists and check the entry matching the current
 * id. Each selection is held twice: as isChecked flags on the beans, redrawn through the adapters,
 * and as id fields read when the event is posted.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ActivitiyTreeBean
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean
import com.dorderia.teacher.bean.FilterEvent
import com.dorderia.teacher.bean.LangBean
import com.dorderia.teacher.ui.course.adapter.SearchActivityTreeAdapter

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 课程+过滤
 */

public class CourseFilterActivity: DaggerActivity(), CourseFilterContract.View {
    /**
     * Injected presenter; initData, the brand click and reset send it requests, and it answers
     * through the three set…List callbacks.
     */
    @Inject
    lateinit var mPresenter : CourseFilterPresenter
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var btn_submit: Button
    lateinit var rv_language: RecyclerView
    lateinit var rv_brand: RecyclerView
    lateinit var rv_age: RecyclerView
    lateinit var rv_curriculum_sys: RecyclerView
    lateinit var rv_curriculum_sys2: RecyclerView
    lateinit var tv_curriculum_sys2: RelativeLayout
    /**
     * Backing lists for the grids. They are passed to each adapter's setList, and click handlers
     * look up the clicked entry in them by position.
     */
    var ages: MutableList<ClassAgeGroupTypeBean> = ArrayList()
    var brands: MutableList<BrandBean> = ArrayList()
    var curiculums: MutableList<ActivitiyTreeBean> = ArrayList()
    var lanunages: MutableList<LangBean>? = ArrayList()
    var searchActivitiyTrees: MutableList<ActivitiyTreeBean>? = ArrayList()
    /**
     * Current selection ids, seeded from intent extras and overwritten by clicks and reset. Every
     * locally built "All" entry has id 0, so an ageId, levelId or subLevelId of 0 checks it. A
     * lang of 0 matches neither built-in language (1 or 2), so no language starts checked.
     */
    var lang:Int? = 0
    var brandId:Int? = 0
    var ageId:Int? = 0
    /**
     * Sent with brandId on every getListTree request. A curriculum click replaces it with that
     * level's lsFormId.
     */
    var isFormId: String? = ""
    var type:Int? = 0
    var levelId:Int? = 0
    var subLevelId:Int? = 0

    var brandAdapter : CourseFilterBrandAdapter? = null
    var ageAdapter : CourseFilterAgeAdapter? = null
    var lanunageAdapter : CourseFilterLanunageAdapter? = null
    var curiculumAdapter: CourseFilterCuriculumAdapter? = null
    var searchActivitiyTreeAdapter: SearchActivityTreeAdapter? = null

    /**
     * Reassigned for each grid in initView; every RecyclerView keeps the instance it was handed,
     * so after initView these fields hold the second-level grid's.
     */
    var decoration : DividerItemDecoration? = null
    var manager: GridLayoutManager? = null
    /**
     * Supplies the content layout and the shared title-bar layout; config is forced with !!, so
     * the base class must pass one.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_course_filter)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Views are bound first because initData, initView and initListener all use them; initView
     * creates the adapters that initListener and the presenter callbacks dereference.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        btn_submit = findViewById(R.id.btn_submit)
        rv_language = findViewById(R.id.rv_language)
        rv_brand = findViewById(R.id.rv_brand)
        rv_age = findViewById(R.id.rv_age)
        rv_curriculum_sys = findViewById(R.id.rv_curriculum_sys)
        rv_curriculum_sys2 = findViewById(R.id.rv_curriculum_sys2)
        tv_curriculum_sys2 = findViewById(R.id.tv_curriculum_sys2)

        toolbar_title_text.text = getString(R.string.filter)
        toolbar_submit_btn.text = getString(R.string.reset)
        toolbar_submit_btn.visibility = View.VISIBLE
        lang = intent.getIntExtra("lang",0)
        brandId = intent.getIntExtra("brandId",0)
        ageId = intent!!.getIntExtra("ageId",0)
        levelId = intent!!.getIntExtra("levelId",0)
        subLevelId = intent!!.getIntExtra("subLevelId",0)
        isFormId = intent!!.getStringExtra("isFormId")
        // Normalizes a missing or empty extra so the isFormId!! in initData and the listeners
        // holds.
        if(TextUtils.isEmpty(isFormId)){
            isFormId = ""
        }
        // initData sends its requests before initView creates the adapters; the callbacks call
        // brandAdapter!!, ageAdapter!! and curiculumAdapter!!, so their results must be delivered
        // after init returns.
        initData()
        initView()
        initListener()
    }

    /**
     * Appends the brands, with no "All" entry, and checks the one whose brandId equals the current
     * brandId. An empty list leaves brands unchanged but still refreshes the grid.
     */
    override fun setBrandList(brandList: List<BrandBean>) {
        if(brandList.size > 0){
            brands.addAll(brandList)
            brands.forEach {
                if(brandId == it!!.brandId){
                    it!!.isChecked = true
                }
            }
        }
        brandAdapter!!.setList(brands!!)
        brandAdapter!!.notifyDataSetChanged()
    }

    /**
     * Puts an "All" entry with ageId 0 ahead of the received groups, then checks every entry whose
     * ageId matches; with the default ageId 0, "All" ends up checked. An empty response adds
     * nothing, not even "All".
     */
    override fun setAgeGroupList(ageGroupTypeBeans: List<ClassAgeGroupTypeBean>) {
        if(ageGroupTypeBeans.size > 0){
            val allBean = ClassAgeGroupTypeBean()
            allBean.ageName = getString(R.string.all)
            allBean.ageId = 0
            allBean.isChecked = false
            ages.add(allBean)
            ages.addAll(ageGroupTypeBeans)
            ages.forEach {
                if(ageId == it!!.ageId){
                    it!!.isChecked = true
                }
            }
        }
        ageAdapter!!.setList(ages!!)
        ageAdapter!!.notifyDataSetChanged()
    }

    /**
     * Appends "All" (treeId 0) and then the received levels to curiculums. Because it appends
     * rather than replaces, the brand click and reset clear the list before refetching.
     */
    override fun setActivityTreeList(activitiyTrees: List<ActivitiyTreeBean>) {
        if(activitiyTrees.size > 0){
            val bean = ActivitiyTreeBean()
            bean.currentName = getString(R.string.all)
            bean.lsFormId = ""
            bean.treeId = 0
            // For a non-zero levelId, the first level whose treeId matches is checked and its
            // children fill the second grid. For example, levelId 5 with subLevelId 12 checks
            // level 5 and child 12. If no level matches, nothing is checked, not even "All".
            if(levelId == null || levelId != 0){
                for (item in activitiyTrees){
                    // treeId is forced with !!, so every level scanned must carry one; the matched
                    // level's subList must also be non-null for initSecondLevel.
                    if(item!!.treeId!! == levelId){
                        item!!.isChecked = true
                        //进入二级目录
                        initSecondLevel(item!!)
                        break
                    }
                }
            }else{
                // levelId 0 means "All", so the prepended entry starts checked.
                bean.isChecked = true
            }
            bean.currentNameEn = getString(R.string.all)
            curiculums.add(bean)
            curiculums.addAll(activitiyTrees)
            // Re-checks by id across the merged list; this repeats the match above and also
            // catches a received level whose treeId is 0.
            curiculums.forEach {
                if(levelId == it!!.treeId){
                    it!!.isChecked = true
                }
            }
        }
        curiculumAdapter!!.setList(curiculums!!)
        curiculumAdapter!!.notifyDataSetChanged()
    }

    /**
     * Requests brands and age groups, builds the two fixed language entries (Chinese = 1, English
     * = 2) and checks the one equal to lang. It then requests the tree for the starting brandId
     * and isFormId.
     */
    fun initData(){
        mPresenter!!.getBrandList()
        mPresenter!!.getAgeGroupList()
        lanunages = ArrayList<LangBean>()
        var lang1 = LangBean()
        lang1.name = getString(R.string.screen_chinese)
        lang1.lang = 1
        lanunages!!.add(lang1)
        var lang2 = LangBean()
        lang2.name = getString(R.string.screen_english)
        lang2.lang = 2
        lanunages!!.add(lang2)
        lanunages!!.forEach {
            if(lang == it.lang){
                it.isChecked = true
            }
        }
        mPresenter!!.getListTree(brandId!! , isFormId!!)
    }

    /**
     * Every grid gets three columns and the same white divider drawable. The second-level adapter
     * starts without a list; initSecondLevel fills it once a level with children is selected.
     */
    fun initView(){
        //品牌
        brandAdapter = CourseFilterBrandAdapter()
        brandAdapter!!.setList(brands)
        manager = GridLayoutManager(this@CourseFilterActivity,3)
        decoration = DividerItemDecoration(this@CourseFilterActivity,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_brand.setLayoutManager(manager)
        rv_brand.addItemDecoration(decoration!!)
        rv_brand.setAdapter(brandAdapter)
        //年龄
        ageAdapter = CourseFilterAgeAdapter()
        ageAdapter!!.setList(ages)
        manager = GridLayoutManager(this@CourseFilterActivity,3)
        decoration = DividerItemDecoration(this@CourseFilterActivity,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_age.setLayoutManager(manager)
        rv_age.addItemDecoration(decoration!!)
        rv_age.setAdapter(ageAdapter)
        //语言
        lanunageAdapter = CourseFilterLanunageAdapter()
        lanunageAdapter!!.setList(lanunages)
        manager = GridLayoutManager(this@CourseFilterActivity,3)
        decoration = DividerItemDecoration(this@CourseFilterActivity,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_language.setLayoutManager(manager)
        rv_language.addItemDecoration(decoration!!)
        rv_language.setAdapter(lanunageAdapter)
        //课程体系
        curiculumAdapter = CourseFilterCuriculumAdapter()
        curiculumAdapter!!.setList(curiculums)
        manager = GridLayoutManager(this@CourseFilterActivity,3)
        decoration = DividerItemDecoration(this@CourseFilterActivity,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_curriculum_sys.setLayoutManager(manager)
        rv_curriculum_sys.addItemDecoration(decoration!!)
        rv_curriculum_sys.setAdapter(curiculumAdapter)
        //二级课程
        searchActivitiyTreeAdapter = SearchActivityTreeAdapter()
        manager = GridLayoutManager(this@CourseFilterActivity,3)
        decoration = DividerItemDecoration(this@CourseFilterActivity,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_curriculum_sys2.setLayoutManager(manager)
        rv_curriculum_sys2.addItemDecoration(decoration!!)
        rv_curriculum_sys2.setAdapter(searchActivitiyTreeAdapter)
    }

    /**
     * Each selection handler unchecks its whole list, checks the clicked position, copies that
     * entry's id into the matching field and refreshes the adapter.
     */
    fun initListener(){
        //重置
        toolbar_submit_btn!!.setOnClickListener({
            // Reset checks the first entry of each list. For brands that is the first brand from
            // the server, since no "All" brand exists; for languages it is Chinese (lang 1); for
            // ages and levels it is the prepended "All" with id 0.
            if(brands != null && brands!!.size > 0){
                brands!!.forEach {
                    it!!.isChecked = false
                }
                if(brands!!.size > 0){
                    brands!!.get(0).isChecked = true
                    brandId = brands!!.get(0).brandId
                }
            }
            brandAdapter!!.setList(brands!!)
            brandAdapter!!.notifyDataSetChanged()
            lanunages!!.forEach {
                it!!.isChecked = false
            }
            if(lanunages!!.size > 0){
                lanunages!!.get(0).isChecked = true
                lang = lanunages!!.get(0).lang
            }
            lanunageAdapter!!.setList(lanunages!!)
            lanunageAdapter!!.notifyDataSetChanged()
            if(ages != null && ages!!.size > 0){
                ages!!.forEach {
                    it!!.isChecked = false
                }
                if(ages!!.size > 0){
                    ages!!.get(0).isChecked = true
                    ageId = ages!!.get(0).ageId
                }
            }
            ageAdapter!!.setList(ages!!)
            ageAdapter!!.notifyDataSetChanged()
            // The first-level checks made here are discarded by the clear and refetch below; the
            // new tree is matched against levelId, which is now 0, so "All" comes back checked.
            if(curiculums != null && curiculums!!.size > 0){
                curiculums!!.forEach {
                    it!!.isChecked = false
                }
                if(curiculums!!.size > 0){
                    curiculums!!.get(0).isChecked = true
                    levelId = curiculums!!.get(0).treeId
                    subLevelId = 0
                    // subLevelId is already 0, so the "All" child of the second grid is the one
                    // checked.
                    initSecondLevel(curiculums!!.get(0))
                }
            }
            // The tree callback appends, so the list is cleared before refetching for the reset
            // brand.
            curiculums.clear()
            mPresenter!!.getListTree(brandId!! ,isFormId!!)
            // curiculums is empty here, so the grid shows nothing until setActivityTreeList
            // appends the refetched tree.
            curiculumAdapter!!.setList(curiculums!!)
            curiculumAdapter!!.notifyDataSetChanged()
        })
        //品牌
        brandAdapter!!.setOnItemClickListener{adapter, view, position ->
            brands!!.forEach {
                it!!.isChecked = false
            }
            // brandId feeds both the posted event and the tree request below.
            brands!!.get(position).isChecked = true
            brandId = brands!!.get(position).brandId
            brandAdapter!!.setList(brands!!)
            brandAdapter!!.notifyDataSetChanged()
            // The tree callback appends to curiculums instead of replacing it, so the list is
            // cleared before refetching for the new brand. Without this, the "All" entry and the
            // old brand's levels would be duplicated. The old brand's level and sub-level are
            // dropped too, so the new tree opens on "All".
            if(curiculums!= null && curiculums!!.size >0){
                curiculums!!.clear()
            }
            levelId = 0
            subLevelId = 0
            tv_curriculum_sys2.visibility = View.GONE
            rv_curriculum_sys2.visibility = View.GONE
            mPresenter!!.getListTree(brandId!! ,isFormId!!)  //获取一级目录
        }
        //语言
        lanunageAdapter!!.setOnItemClickListener{adapter, view, position ->
            lanunages!!.forEach {
                it!!.isChecked = false
            }
            // Only lang changes; no request is sent, and the value is used when the event is
            // posted.
            lanunages!!.get(position).isChecked = true
            lang = lanunages!!.get(position).lang
            lanunageAdapter!!.setList(lanunages!!)
            lanunageAdapter!!.notifyDataSetChanged()

        }
        //年龄
        ageAdapter!!.setOnItemClickListener{adapter, view, position ->
            val bean = ages!!.get(position)
            // Like the language grid, an age click only updates ageId for the posted event;
            // nothing is refetched.
            ages!!.forEach {
                it!!.isChecked = false
            }
            ages!!.get(position).isChecked = true
            ageId = ages!!.get(position).ageId
            ageAdapter!!.setList(ages!!)
            ageAdapter!!.notifyDataSetChanged()
        }
        //课程
        curiculumAdapter!!.setOnItemClickListener{adapter, view, position ->
            if(position >= curiculums!!.size){
                return@setOnItemClickListener
            }
            val bean = curiculums!!.get(position)
            //先设置之前的为未选中
            curiculums!!.forEach {
                it!!.isChecked = false
            }
            curiculums!!.get(position).isChecked = true
            // A level without children hides the second-level header and grid. Otherwise its
            // children are shown, and the one equal to the current subLevelId is checked, since
            // subLevelId keeps its value here.
            if(curiculums!!.get(position).subList == null || curiculums!!.get(position).subList!!.size <= 0){
                tv_curriculum_sys2.visibility = View.GONE
                rv_curriculum_sys2.visibility = View.GONE
            }else{
                initSecondLevel(curiculums!!.get(position))
            }
            // isFormId takes the clicked level's lsFormId and goes with the next getListTree,
            // which a brand click or reset sends; it is not part of the posted event.
            levelId = curiculums!!.get(position).treeId
            isFormId = curiculums!!.get(position).lsFormId
            curiculumAdapter!!.setList(curiculums!!)
            curiculumAdapter!!.notifyDataSetChanged()
        }
        //二级目录
        searchActivitiyTreeAdapter!!.setOnItemClickListener{adapter, view, position ->
            if(position >= searchActivitiyTrees!!.size){
                return@setOnItemClickListener
            }
            //先设置之前的为未选中
            searchActivitiyTrees!!.forEach {
                it!!.isChecked = false
            }
            searchActivitiyTrees!!.get(position).isChecked = true
            // Only subLevelId changes; levelId keeps the parent level chosen in the first grid.
            subLevelId = searchActivitiyTrees!!.get(position).treeId
            searchActivitiyTreeAdapter!!.setList(searchActivitiyTrees!!)
            searchActivitiyTreeAdapter!!.notifyDataSetChanged()
        }
        //确认
        btn_submit!!.setOnClickListener({
            // The five ids are forced with !!, so each must be non-null at confirm time. The
            // activity finishes right after posting, so only a subscriber already registered with
            // EventBus receives the event.
            EventBus.getDefault().post(FilterEvent(brandId!! ,ageId!! ,lang!! ,levelId!! ,subLevelId!!))
            ActivityUtils.finishActivity(this@CourseFilterActivity)
        })
    }

    /**
     * Rebuilds the second-level list from a copy of the level's subList, which must be non-null.
     * The header and grid are shown only when there are children, and an "All" child with treeId 0
     * is put first. For example, three children with subLevelId 0 give four entries with "All"
     * checked.
     */
    private fun initSecondLevel(bean: ActivitiyTreeBean) {
        var childs: MutableList<ActivitiyTreeBean> = ArrayList<ActivitiyTreeBean>()
        childs.addAll(bean.subList!!)
        if(childs!!.size > 0){
            rv_curriculum_sys2.visibility = View.VISIBLE
            tv_curriculum_sys2.visibility = View.VISIBLE
        }else{
            tv_curriculum_sys2.visibility = View.GONE
            rv_curriculum_sys2.visibility = View.GONE
        }
        //添加一个【全部】
        val allBean = ActivitiyTreeBean()
        allBean.currentName = getString(R.string.all)
        allBean.lsFormId = ""
        allBean.treeId = 0
        allBean.currentNameEn = getString(R.string.all)
        childs.add(0 , allBean)
        // Sets isChecked on every entry either way, clearing marks left from an earlier visit to
        // this level; child treeIds are forced with !!.
        for (ite in childs!!){
            if(ite.treeId!! == subLevelId){
                ite!!.isChecked = true
            }else{
                ite.isChecked = false
            }
        }
        // Replacing the field keeps the second-level click handler indexing the same entries the
        // adapter was just given.
        searchActivitiyTrees = childs
        searchActivitiyTreeAdapter!!.setList(searchActivitiyTrees!!)
        searchActivitiyTreeAdapter!!.notifyDataSetChanged()
    }
}
