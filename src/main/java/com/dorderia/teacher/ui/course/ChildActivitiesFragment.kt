/*
 * Shows a brand-filtered, paged list of child activity packages and sends taps to detail screens
 * or favourite toggles. Start-up reads the saved language and asks the presenter for brands. When
 * the brands arrive, the first one is selected and page 1 is requested. Each page result goes into
 * the shared courses list, which is pushed into the adapter, and the refresh layout is told
 * whether more pages remain. Brand taps in the popup, pull-to-refresh and FilterEvent posts all
 * reset pageIndex to 1, clear courses and rebuild the request from the filter fields. The
 * presenter also clears courses and calls getLessPageListData directly, so these fields are state
 * shared with it.
 */
package com.dorderia.teacher.ui.course

import android.app.Activity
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

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.FilterEvent
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.widget.popwindow.PopWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"

class ChildActivitiesFragment : DaggerFragment(), ChildActivitiesContract.View {

    private var param1: String? = null
    /**
     * getLessPageListData overwrites all eight keys on every call, so this one HashMap instance is
     * handed to the presenter each time.
     */
    var param: HashMap<String, Any> = HashMap()
    /**
     * Sent with every page request, and passed to the filter screen under the key isFormId.
     */
    var formId: String = "6967aa96-fdf2-4848-8d00-053e5f49b07e"
    /**
     * Starts at 0. It is replaced by the first brand's id when the brand list arrives, or by the
     * id of a brand tapped in the popup.
     */
    var brandId: Int? = 0
    var brandName: String? = ""
    /**
     * la is the raw language code from preferences, and lang is its numeric form: 2 for en, 1 for
     * any other value or when nothing is saved.
     */
    var la: String? = "zh-cn"
    var lang: Int? = 1
    var ageId: Int? = 0
    var levelId: Int? = 0
    var subLevelId: Int? = 0

    /**
     * pageIndex is 1-based. Load-more increments it, and every reset path sets it back to 1.
     * totalCount and totalPage take the values of the latest response's page info, and totalPage
     * decides whether load-more may continue.
     */
    var pageIndex: Int? = 1
    var pageSize: Int? = 10
    var totalCount: Int? = 0
    var totalPage: Int? = 0

    /**
     * Rows for all pages loaded so far. The adapter holds this same list, and the presenter clears
     * it after a favourite toggle.
     */
    var courses: MutableList<GetPageListActivityPackage.ActivityPackage>? = ArrayList()
    var coursesAdapter: LessonPlanListAdapter? = null
    var coursesManager: LinearLayoutManager? = null
    var coursesDecoration: DividerItemDecoration? = null

    var manager: GridLayoutManager? = null
    var decoration: DividerItemDecoration? = null

    /**
     * Brand options from the presenter. The isChecked flag on each entry marks the choice
     * highlighted in the popup grid.
     */
    var brands: MutableList<BrandBean>? = ArrayList<BrandBean>()
    var brandsAdapter: CourseFilterBrandAdapter? = null
    var popWindow: PopWindow? = null

    @Inject
    lateinit var mPresenter: ChildActivitiesPresenter

    lateinit var tv_select: TextView
    lateinit var tv_brand_name: TextView
    var rv_course_common_pop: RecyclerView? = null
    lateinit var iv_arrow: ImageView
    lateinit var rv_lesson_plan: RecyclerView
    lateinit var srl_lesson_plan: SmartRefreshLayout
    var showed: Boolean = false

    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        // config is dereferenced with !!, so a null config throws here.
        return config!!.layoutId(R.layout.fragment_child_activities)
    }

    /**
     * Views are looked up before anything else so that the later steps can write to them. initView
     * has to run before initListener, because listener setup dereferences coursesAdapter with !!.
     */
    override fun init(savedInstanceState: Bundle?) {
        tv_brand_name = findView(R.id.tv_brand_name)
        iv_arrow = findView(R.id.iv_arrow)
        tv_select = findView(R.id.tv_select)
        rv_lesson_plan = findView(R.id.rv_lesson_plan)
        srl_lesson_plan = findView(R.id.srl_lesson_plan)

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        initData()
        initView()
        initListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterEvent) {
        if (showed) {
            ageId = event.ageId
            lang = event.lang
            brandId = event.brandId
            levelId = event.levelId
            subLevelId = event.subLevelId
            pageIndex = 1
            if (courses != null) {
                if (courses!!.size > 0) {
                    courses!!.clear()
                }
            }
            getLessPageListData()
        }
    }

    /**
     * Example: a saved value of en gives lang 2, while zh-cn or an empty value gives 1. No page is
     * requested here; the first page request is sent from setBrandList once brands arrive.
     */
    fun initData() {

        la = SPUtils.getInstance().getString("lang")
        lang = if (!TextUtils.isEmpty(la)) {
            if (la.equals("en")) 2 else 1
        } else {
            1
        }
        if (courses != null) {
            if (courses!!.size > 0) {
                courses!!.clear()
            }
        }
        mPresenter.getalllistbrand()
    }

    /**
     * Each nullable field is cast with as Any, which throws on null, so every filter field must be
     * non-null when this runs. The method is public because the presenter calls it to reload after
     * a favourite toggle.
     */
    fun getLessPageListData() {
        param["formId"] = formId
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
     * With a non-empty list, the first brand becomes the selection and is marked checked. Entries
     * are appended rather than replaced, so a second call would add duplicates. With an empty
     * list, brandId keeps its value (0 at start) and the label stays empty. The first page is
     * requested in both cases.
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

    override fun setLessonPageListActivity(pageListActivityPackage: GetPageListActivityPackage) {
        // A non-empty page replaces the rows when pageIndex is 1 and is appended otherwise. An
        // empty or missing activityList leaves courses as they were.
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

        // Example with totalPage 3: pages 1 and 2 finish load-more with more data allowed, and
        // page 3 marks no more data. When no rows exist at all, both refresh and load-more end
        // with no more data.
        if(courses != null){
            if (courses!!.size > 0) {
                if (pageIndex!! < totalPage!!) {
                    srl_lesson_plan.finishRefresh()
                    srl_lesson_plan.finishLoadMore(true)
                } else if (pageIndex == totalPage) {
                    srl_lesson_plan.finishRefresh()
                    srl_lesson_plan.finishLoadMoreWithNoMoreData()
                }
            } else {
                srl_lesson_plan.finishRefresh()
                srl_lesson_plan.finishLoadMoreWithNoMoreData()
            }
        }else{
            srl_lesson_plan.finishLoadMoreWithNoMoreData()
        }

        // The adapter is given the same list object again and then fully redrawn.
        coursesAdapter!!.setList(courses!!)
        coursesAdapter!!.notifyDataSetChanged()
    }

    fun initView() {
        coursesAdapter = LessonPlanListAdapter()
        coursesAdapter!!.setList(courses)

        coursesManager = LinearLayoutManager(activity)
        coursesDecoration = DividerItemDecoration(activity, coursesManager!!.orientation)
        coursesDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_lesson_plan.setLayoutManager(coursesManager)
        // The divider is added only when none exists, so running this setup again on the same
        // RecyclerView does not stack dividers.
        if (rv_lesson_plan.itemDecorationCount == 0) {
            rv_lesson_plan.addItemDecoration(coursesDecoration!!)
        }
        rv_lesson_plan.setAdapter(coursesAdapter)

        // The header follows the finger at half the drag distance and rebounds in 50 ms.
        srl_lesson_plan.setDragRate(0.5f)
        srl_lesson_plan.setReboundDuration(50)
        srl_lesson_plan.setHeaderHeight(100f)
        srl_lesson_plan.setRefreshHeader(ClassicsHeader(activity))
        srl_lesson_plan.setRefreshFooter(ClassicsFooter(activity))
    }

    fun initListener() {
        coursesAdapter!!.addChildClickViewIds(
            R.id.ll_collect,
            R.id.ll_content
        )
        // Child clicks at positions beyond courses.size are ignored, so a stale position never
        // indexes past the end of the list.
        coursesAdapter!!.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@OnItemChildClickListener
            }
            val id = courses!![position].masterId
            if(view.id == R.id.ll_content){
                val ap = courses!![position]
                val type = ap.type
                val masterId = ap.masterId
                val title = ap.title
                // type 1 is a single activity, other types open the package detail
                if (type != null && type == 1) {
                    // A type-1 row goes through the presenter's detail request. The detail screen
                    // opens only when hasAuth is called back after that request succeeds.
                    // masterId!! throws if the row has no id.
                    mPresenter.getActivitDetail(this@ChildActivitiesFragment.lang!!.toString(), masterId!!)
                } else {
                    // Any other type, including null, opens the package screen directly with the
                    // title, the numeric lang and a flag marking entry from this list.
                    val intent = Intent(activity, CourseActivityPackageDetailActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("lang", this@ChildActivitiesFragment.lang)
                    intent.putExtra("masterId", masterId)
                    intent.putExtra("isChildActivityies",true)
                    startActivity(intent)
                }
                return@OnItemChildClickListener
            }
            // The ll_content case has already returned above, so only ll_collect reaches this
            // point.
            when (view.id) {
                R.id.ll_collect -> {
                    // An isCollection value of 1 means the row is already a favourite. The flag
                    // passed on only selects which toast the presenter shows.
                    var collection = courses!![position].isCollection
                    mPresenter.collection(id!!,collection != null && collection == 1)
                }
            }
        })

        // Each tap builds a fresh popup view, adapter and three-column grid, so for example 7
        // brands fill 3 rows. Nothing happens while the brand list is empty.
        tv_brand_name.setOnClickListener(View.OnClickListener {
            if(brands == null || brands!!.size == 0){
                return@OnClickListener
            }

            val inflate_view = View.inflate(
                activity,
                R.layout.layout_course_common_select,
                null
            )
            rv_course_common_pop =
                inflate_view.findViewById(R.id.rv_course_common_pop)

            brandsAdapter = CourseFilterBrandAdapter()
            brandsAdapter!!.setList(brands)

            manager = GridLayoutManager(activity, 3)
            decoration =
                DividerItemDecoration(activity, manager!!.orientation)
            decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
            rv_course_common_pop!!.layoutManager = manager
            if (rv_course_common_pop!!.itemDecorationCount == 0) {
                rv_course_common_pop!!.addItemDecoration(decoration!!)
            }
            rv_course_common_pop!!.adapter = brandsAdapter

            popWindow = PopWindow.Builder(activity as Activity?)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setIsShowCircleBackground(false)
                .setView(inflate_view)
                .setControlViewAnim(
                    iv_arrow,
                    R.anim.btn_rotate_anim_1,
                    R.anim.btn_rotate_anim_2,
                    true
                )
                .show(it)

            // Tapping the checked brand unchecks it and leaves none checked, but brandId is still
            // set to that brand. Tapping another brand moves the single check mark to it. Either
            // way the popup closes and the list restarts at page 1.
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
                if (popWindow != null) {
                    popWindow!!.dismiss()
                }
                if (courses != null) {
                    if (courses!!.size > 0) {
                        courses!!.clear()
                    }
                }
                pageIndex = 1
                getLessPageListData()
            }
        })

        // Pull-to-refresh empties the list and requests page 1 with the current filter.
        srl_lesson_plan.setOnRefreshListener(OnRefreshListener {
            if (courses != null) {
                if (courses!!.size > 0) {
                    courses!!.clear()
                }
            }
            pageIndex = 1
            getLessPageListData()
        })

        // Load-more only increments pageIndex. The response handler appends the new rows because
        // pageIndex is no longer 1.
        srl_lesson_plan.setOnLoadMoreListener(OnLoadMoreListener {
            pageIndex = pageIndex!! + 1
            getLessPageListData()
        })

        // Opens the filter screen with the current filter values as extras. The target class is
        // set only while the fragment has an activity.
        tv_select.setOnClickListener {
            var it = Intent()
            it.putExtra("brandId", brandId)
            it.putExtra("isFormId", formId)
            it.putExtra("lang", lang)
            it.putExtra("ageId", ageId)
            it.putExtra("levelId", levelId)
            it.putExtra("subLevelId", subLevelId)
            var mActivity = activity
            if (mActivity != null) {
                it.setClass(mActivity, CourseFilterActivity::class.java)
            }
            ActivityUtils.startActivity(it)
        }

        // A tap on the row itself requests the detail using the row's own language rather than the
        // fragment's lang. language!! and masterId!! throw if either value is missing.
        coursesAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@setOnItemClickListener
            }
            val masterId = courses!![position].masterId
            val language = courses!![position].language
            mPresenter.getActivitDetail(language!!.toString(), masterId!!)
        }
    }

    /**
     * The presenter calls this after a detail request succeeds. It opens the single-activity
     * screen with the fragment's lang, even when the request used the row's language.
     */
    override fun hasAuth(bean: CourseActivityDetailBean) {
        val intent = Intent(activity, CourseActivityDetailActivity::class.java)
        intent.putExtra("lang", lang)
        intent.putExtra("masterId",bean.masterId)
        intent.putExtra("isChildActivityies",true)
        startActivity(intent)
    }

    companion object {
        /**
         * newInstance stores the argument under this key, and init reads it back into param1.
         */
        private val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): ChildActivitiesFragment {
            val fragment = ChildActivitiesFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
