/*
 * Shows a paged, filterable list of lesson-plan activity packages. init binds the views, then
 * initData reads the saved language and requests brands. setBrandList selects the first brand and
 * triggers the first page request, whose reply arrives in setLessonPageListActivity. The brand
 * popup, FilterEvent, pull-to-refresh and load-more all change the shared fields brandId, lang,
 * ageId, levelId, subLevelId and pageIndex, then call getLessPageListData to copy them into param.
 * Item taps either ask the presenter for detail access, answered through hasAuth, or open the
 * package detail screen directly.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.FilterEvent
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.bean.GetPageListActivityPackage.ActivityPackage
import com.dorderia.teacher.widget.popwindow.PopWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * File-private, so the same name declared in other files of this package does not clash. The
 * argument code uses the literal "param1", which matches this value.
 */
private const val ARG_PARAM1 = "param1"

class LessonPlanListFragment: DaggerFragment(), LessonPlanListContract.View {

    @Inject
    lateinit var mPresenter: LessonPlanListPresenter

    private var param1: String? = null

    /**
     * onEvent ignores filter events while this is false. It starts false and is not changed
     * anywhere in this class.
     */
    var showed = false
    var popWindow: PopWindow? = null

    lateinit var tv_brand_name: TextView
    lateinit var iv_arrow: ImageView
    lateinit var tv_select: TextView
    lateinit var srl_lesson_plan: SmartRefreshLayout
    lateinit var rv_lesson_plan: RecyclerView
    var rv_course_common_pop: RecyclerView? = null
    var manager: GridLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var brands: MutableList<BrandBean>? = mutableListOf()
    var brandsAdapter: CourseFilterBrandAdapter? = null
    /**
     * The same map is reused for every page request. getLessPageListData overwrites all eight keys
     * each time, so no value from an earlier request is left behind.
     */
    var param = HashMap<String, Any>()
    /**
     * Sent as formId with every page request; this class never changes it.
     */
    var formId: String? = "6e347bbf-1b65-4170-a64a-cbfc096dc644"
    /**
     * Stays 0 until setBrandList selects the first brand, and remains 0 when the brand list is
     * empty.
     */
    var brandId: Int? = 0
    var brandName: String? = ""
    var la: String? = "zh-cn"
    /**
     * initData sets this to 2 when the stored language is "en" and to 1 otherwise.
     */
    var lang: Int? = 1
    var ageId: Int? = 0
    var levelId: Int? = 0
    var subLevelId: Int? = 0
    /**
     * One-based page number. Refresh, brand changes and filter events reset it to 1, and load-more
     * increments it.
     */
    var pageIndex: Int? = 1
    var pageSize: Int? = 10
    var totalCount: Int? = 0
    /**
     * Taken from the last response's page data and compared with pageIndex to decide the footer
     * state.
     */
    var totalPage: Int? = 0
    var courses: MutableList<ActivityPackage>? = mutableListOf()
    var coursesManager: LinearLayoutManager? = null
    var coursesDecoration: DividerItemDecoration? = null
    var coursesAdapter: LessonPlanListAdapter? = null
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            LessonPlanListFragment().apply {
                // init reads this value back from arguments into param1.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!.layoutId(R.layout.fragment_lesson_plan_list)
    }

    /**
     * Views are looked up first because the brand response and the later steps write to them.
     * initView must run before initListener, which dereferences coursesAdapter with !!.
     */
    override fun init(savedInstanceState: Bundle?) {
        tv_brand_name = findView<TextView>(R.id.tv_brand_name)
        iv_arrow = findView<ImageView>(R.id.iv_arrow)
        tv_select = findView<TextView>(R.id.tv_select)
        srl_lesson_plan = findView<SmartRefreshLayout>(R.id.srl_lesson_plan)
        rv_lesson_plan = findView<RecyclerView>(R.id.rv_lesson_plan)
        arguments?.let {
            param1 = it.getString("param1")
        }
        initData()
        initView()
        initListener()
    }

    /**
     * Delivered on the main thread, so it can touch the list and views directly. It resets to page
     * 1 with an emptied list before reloading with the new filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: FilterEvent) {
        if (showed) {
            ageId = event.ageId
            lang = event.lang
            brandId = event.brandId
            levelId = event.levelId
            subLevelId = event.subLevelId
            pageIndex = 1
            courses?.let {
                if (it.size > 0) {
                    courses!!.clear()
                }
            }
            getLessPageListData()
        }
    }

    fun initData() {
        // Only the exact value "en" gives lang 2. "zh-cn", "en-us" or a missing value all give 1.
        la = SPUtils.getInstance().getString("lang")
        if (!TextUtils.isEmpty(la)) {
            if (la.equals("en")) {
                lang = 2
            } else {
                lang = 1
            }
        } else {
            lang = 1
        }
        courses?.let {
            if (it.size > 0) {
                courses!!.clear()
            }
        }
        // The first page is requested only from setBrandList. If the brand request fails, its
        // presenter only shows a toast and no list is loaded.
        mPresenter.getalllistbrand()
    }

    /**
     * Sends the current filter fields. For example, after one load-more from page 1 it sends
     * pageIndex 2 with unchanged filters.
     */
    fun getLessPageListData() {
        // Each cast requires a non-null field; a null value throws instead of being sent.
        param["formId"] = formId as Any
        param["brandId"] = brandId as Any
        param["lang"] = lang as Any
        param["ageId"] = ageId as Any
        param["levelId"] = levelId as Any
        param["subLevelId"] = subLevelId as Any
        param["pageIndex"] = pageIndex as Any
        param["pageSize"] = pageSize as Any
        mPresenter.getLessonPageListActivity(param)
    }

    /**
     * New brands are appended to the existing list, and the first entry of the combined list
     * becomes selected. With an empty response brandId keeps its current value, but the page
     * request still goes out.
     */
    override fun setBrandList(brandBeans: List<BrandBean>) {
        if (brandBeans.size > 0) {
            brands!!.addAll(brandBeans)
            brandId = brands!![0].brandId
            brandName = brands!![0].brandName
            brands!![0].isChecked = true
        }
        tv_brand_name.text = brandName
        getLessPageListData()
    }

    /**
     * A first-page reply with items replaces courses, later pages append, and an empty reply
     * leaves courses as it was. With totalPage 3, pageIndex 1 or 2 keeps load-more open, 3 closes
     * it, and 4 makes no footer call. The elvis branch runs only when courses is null.
     */
    override fun setLessonPageListActivity(pageListActivityPackage: GetPageListActivityPackage) {
        pageListActivityPackage.activityList?.let {
            if (it.size > 0) {
                if (pageIndex == 1) {
                    courses!!.clear()
                }
                courses!!.addAll(it)
            }
        }
        pageListActivityPackage.page?.let {
            totalCount = it.totalCount
            totalPage = it.totalPage
        }
        srl_lesson_plan.finishRefresh()
        courses?.let {
            if (it.size > 0) {
                if (pageIndex!! < totalPage!!) {
                    srl_lesson_plan.finishRefresh()
                    srl_lesson_plan.finishLoadMore(true)
                } else if (pageIndex == totalPage) {
                    srl_lesson_plan.finishLoadMoreWithNoMoreData()
                } else {
                }
            } else {
                srl_lesson_plan.finishLoadMoreWithNoMoreData()
                ToastUtils.showShort(getString(R.string.no_data_empty))
            }
        } ?: let {
            srl_lesson_plan.finishLoadMoreWithNoMoreData()
            ToastUtils.showShort(getString(R.string.no_data_empty))
        }
        // The adapter is given the same list instance and then told the whole data set changed.
        coursesAdapter!!.setList(courses!!)
        coursesAdapter!!.notifyDataSetChanged()
    }

    fun initView() {
        coursesAdapter = LessonPlanListAdapter()
        coursesAdapter!!.setList(courses)
        coursesManager = LinearLayoutManager(activity)
        coursesDecoration = DividerItemDecoration(activity, coursesManager!!.orientation)
        coursesDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_lesson_plan.layoutManager = coursesManager
        // Skips adding the divider again if one is already attached to this RecyclerView.
        if (rv_lesson_plan.itemDecorationCount == 0) {
            rv_lesson_plan.addItemDecoration(coursesDecoration!!)
        }
        rv_lesson_plan.adapter = coursesAdapter
        // At rate 0.5, a 200 px finger drag moves the header 100 px.
        srl_lesson_plan.setDragRate(0.5F)//显示下拉高度/手指真实下拉高度=阻尼效果
        srl_lesson_plan.setReboundDuration(50)
        srl_lesson_plan.setHeaderHeight(100F)//经典刷新头
        srl_lesson_plan.setRefreshHeader(ClassicsHeader(activity))
        srl_lesson_plan.setRefreshFooter(ClassicsFooter(activity))
    }

    fun initListener() {
        // Registering these ids routes taps on the collect and content areas to the child click
        // listener instead of the row click listener.
        coursesAdapter!!.addChildClickViewIds(R.id.ll_collect)
        coursesAdapter!!.addChildClickViewIds(R.id.ll_content)
        coursesAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@setOnItemChildClickListener
            }
            val masterId = courses!![position].masterId
            when (view.id) {
                R.id.ll_content -> {
                    //查看详情
                    var apk  = courses!![position]
                    var type  = apk.type
                    var language  = apk.language
                    var masterId  = apk.masterId
                    var title  = apk.title
                    // Type 1 goes through the access check using the screen's lang. Other types
                    // open the package detail screen with the item's own language, and the cast
                    // there requires that language to be non-null.
                    if (type != null && type == 1) {
                        mPresenter.getActivitDetail(lang!!.toString() ,masterId!!)
                    } else {
                        var intent  = Intent(activity,CourseActivityPackageDetailActivity::class.java)
                        intent.putExtra("type",0)
                        intent.putExtra("title",title)
                        intent.putExtra("lang",language as Int)
                        intent.putExtra("masterId",masterId)
                        startActivity(intent)
                    }

                }
                R.id.ll_collect -> {
                    //收藏
                    mPresenter.collection(masterId!!,courses!![position].isCollection == 1)

                }

            }
        }
        tv_brand_name.setOnClickListener(View.OnClickListener {
            // The popup opens only once at least one brand has loaded.
            if (brands == null) {
                return@OnClickListener
            }
            if (brands!!.size == 0) {
                return@OnClickListener
            }
            // The popup view, adapter and layout manager are rebuilt on each tap. The decoration
            // check therefore always applies to a fresh RecyclerView.
            val view = View.inflate(
                activity,
                R.layout.layout_course_common_select, null)
            rv_course_common_pop = view.findViewById(R.id.rv_course_common_pop)
            brandsAdapter = CourseFilterBrandAdapter()
            brandsAdapter!!.setList(brands)
            // Brands are laid out three per row.
            manager = GridLayoutManager(activity , 3)
            decoration = DividerItemDecoration(activity, manager!!.orientation)
            decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
            rv_course_common_pop!!.layoutManager = manager
            if (rv_course_common_pop!!.itemDecorationCount == 0) {
                rv_course_common_pop!!.addItemDecoration(decoration!!)
            }
            rv_course_common_pop!!.adapter = brandsAdapter
            popWindow = PopWindow.Builder(activity).setStyle(PopWindow.PopWindowStyle.PopDown).setIsShowCircleBackground(false).setView(view).setControlViewAnim(iv_arrow ,R.anim.btn_rotate_anim_1 ,R.anim.btn_rotate_anim_2,true).show(it)
            brandsAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (brands!![position].isChecked) {
                    brands!![position].isChecked = false
                } else {
                    for (brand in brands!!) {
                        brand.isChecked = false
                    }
                    brands!![position].isChecked = true
                }
                brandsAdapter!!.setList(brands)
                brandsAdapter!!.notifyDataSetChanged()
                brandId = brands!![position].brandId
                tv_brand_name.text = brands!![position].brandName
                popWindow?.let {
                    it.dismiss()
                }
                courses?.let {
                    if (it.size > 0) {
                        courses!!.clear()
                    }
                }
                pageIndex = 1
                getLessPageListData()
            }
        })
        // A pull-to-refresh reloads from page 1 with the current filters.
        srl_lesson_plan.setOnRefreshListener {
            courses?.let {
                if (it.size > 0) {
                    courses!!.clear()
                }
            }
            pageIndex = 1
            getLessPageListData()
        }
        // No check against totalPage is made here. setLessonPageListActivity closes load-more once
        // the last page arrives.
        srl_lesson_plan.setOnLoadMoreListener {
            pageIndex = pageIndex!! + 1
            getLessPageListData()
        }
        // Passes the current filter values to the filter screen; formId travels under the key
        // "isFormId".
        tv_select.setOnClickListener(View.OnClickListener {
            var intent = Intent()
            intent.putExtra("brandId",brandId)
            intent.putExtra("isFormId",formId)
            intent.putExtra("lang",lang)
            intent.putExtra("ageId",ageId)
            intent.putExtra("levelId",levelId)
            intent.putExtra("subLevelId",subLevelId)
            activity?.let {
                intent.setClass(it,CourseFilterActivity::class.java)
            }
            ActivityUtils.startActivity(intent)
        })
        // Row taps always go through the access check with the item's language. A null language is
        // sent as the text "null".
        coursesAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@setOnItemClickListener
            }
            //查看详情
            val masterId = courses!![position].masterId
            val language = courses!![position].language
            mPresenter.getActivitDetail(language.toString() , masterId!!)
        }
    }

    /**
     * The presenter in this package calls this only with valid set to true, after the detail
     * request succeeds. Its failures are shown as a toast there instead.
     */
    override fun hasAuth(lang: String, masterId: String, valid: Boolean) {
        if (valid) {
            var intent  = Intent(activity,CourseActivityDetailActivity::class.java)
            intent.putExtra("lang",lang)
            intent.putExtra("masterId",masterId)
            intent.putExtra("teacher",false)
            startActivity(intent)
        } else {
            ToastUtils.showShort("您无权查看此内容")
        }
    }


}
