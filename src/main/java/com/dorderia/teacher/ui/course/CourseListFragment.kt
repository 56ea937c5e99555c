/*
 * Shows a teacher's lesson plans as three linked lists: age-group filters across the top, lesson
 * plans in a left drawer, and the courses of the chosen plan for one of five week tabs. Data moves
 * through the presenter in a chain. getAgeGroupList answers in setClassAgeGroupList, which
 * requests plans for ageId. setPageListLessonPlan then selects the first plan and requests its
 * detail for lpDay, and setPageListLessonPlanDetail fills the course list. Taps on an age filter,
 * a plan or a week tab change ageId, lpId or lpDay and re-enter the chain at the matching step.
 * Tapping a course asks the presenter for access, and hasAuth either opens the detail screen or
 * shows a no-permission toast.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean
import com.dorderia.teacher.bean.GetPageListLessonPlan
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail
import com.dorderia.teacher.ui.course.adapter.CourseClassTypeAdapter
import com.dorderia.teacher.ui.course.adapter.CourseLessonsAdapter
import com.dorderia.teacher.ui.course.adapter.GetPageListLessonPlanAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import javax.inject.Inject

/**
 * View side of the courses contract. The presenter is injected, and it calls the set* methods and
 * hasAuth back with results.
 */
class CourseListFragment : DaggerFragment(), CoursesContract.View {

    /**
     * P层
     */
    @Inject
    lateinit var mPresenter: CoursesPresenter

    /**
     * Supplies the layout. config must not be null, since the !! throws otherwise.
     */
    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!.layoutId(R.layout.fragment_course_list)
    }

    /**
     * Views bound in init. Being lateinit, any access before init runs throws.
     */
    lateinit var tv_right_age_name: TextView
    lateinit var tv_left_title: TextView
    lateinit var iv_open: ImageView
    lateinit var iv_cancel: ImageView
    lateinit var drawerLayout: DrawerLayout
    lateinit var rv_classes_type: RecyclerView
    lateinit var srl_classes: SmartRefreshLayout
    lateinit var rv_classes: RecyclerView
    lateinit var srl_courses: SmartRefreshLayout
    lateinit var rv_courses: RecyclerView
    lateinit var tv_week1: TextView
    lateinit var tv_week2: TextView
    lateinit var tv_week3: TextView
    lateinit var tv_week4: TextView
    lateinit var tv_week5: TextView

    /**
     * Age-group filter row. The adapter shows ageGroupTypeBeans, and classAgeGroupTypeBean holds
     * the last tapped entry.
     */
    var ageGroupTypeAdapter: CourseClassTypeAdapter? = null
    var ageGroupTypeBeans: MutableList<ClassAgeGroupTypeBean> = mutableListOf()
    var classAgeGroupTypeBean: ClassAgeGroupTypeBean? = null
    var ageGroupTypeManager: LinearLayoutManager? = null
    var ageGroupTypeDecoration: DividerItemDecoration? = null

    /**
     * Lesson-plan list shown in the drawer. lessonPlan holds the last tapped plan.
     */
    var lessonPlansAdapter: GetPageListLessonPlanAdapter? = null
    var listLessonPlans: MutableList<GetPageListLessonPlan.Plan> = mutableListOf()
    var lessonPlan: GetPageListLessonPlan.Plan? = null
    var lessonPlansManager: LinearLayoutManager? = null
    var lessonPlansDecoration: DividerItemDecoration? = null

    /**
     * Course list for the selected plan and week. Only detail entries with at least one lesson are
     * kept in courses.
     */
    var coursesAdapter: CoursesAdapter? = null
    var courses: MutableList<GetPageListLessonPlanDetail.LessonplanTypeDto> = mutableListOf()
    var coursesManager: LinearLayoutManager? = null
    var coursesDecoration: DividerItemDecoration? = null

    /**
     * 前置
     * 1、数据申明
     * 后置
     * 2、数据初始化
     * 3、视图初始化
     * 4、事件监听
     */
    var ageId: Int? = 0
    /**
     * Id of the selected plan, taken from getLsId of the first loaded plan or of the tapped plan.
     */
    var lpId: Int = 0
    /**
     * Selected week tab, 1 to 5. initView styles tab 1 as selected to match this default.
     */
    var lpDay: Int = 1
    /**
     * Sent as the page to load with every plan request. It is reset to 1 when the age filter
     * changes.
     */
    var pageIndex: Int? = 1
    /**
     * Sent as the page size with every plan request.
     */
    var pageSize: Int? = 500
    /**
     * Filled from the page info of each plan response. totalPage is compared with pageIndex to set
     * the footer state.
     */
    var totalCount: Int? = 0
    var totalPage: Int? = 0
    var title: String? = ""
    var ageName: String? = ""
    var weekStr: String? = ""

    /**
     * Views must be bound before initData, which writes to tv_right_age_name. initView must run
     * before initListener, which attaches listeners to the adapters that initView creates.
     */
    override fun init(savedInstanceState: Bundle?) {
        tv_right_age_name = findView(R.id.tv_right_age_name) as TextView
        tv_left_title = findView(R.id.tv_left_title) as TextView
        iv_open = findView(R.id.iv_open) as ImageView
        iv_cancel = findView(R.id.iv_cancel) as ImageView
        drawerLayout = findView(R.id.drawerLayout) as DrawerLayout
        rv_classes_type = findView(R.id.rv_classes_type) as RecyclerView
        srl_classes = findView(R.id.srl_classes) as SmartRefreshLayout
        rv_classes = findView(R.id.rv_classes) as RecyclerView
        srl_courses = findView(R.id.srl_courses) as SmartRefreshLayout
        rv_courses = findView(R.id.rv_courses) as RecyclerView
        tv_week1 = findView(R.id.tv_week1) as TextView
        tv_week2 = findView(R.id.tv_week2) as TextView
        tv_week3 = findView(R.id.tv_week3) as TextView
        tv_week4 = findView(R.id.tv_week4) as TextView
        tv_week5 = findView(R.id.tv_week5) as TextView
        initData()
        initView()
        initListener()
    }

    /**
     * Seeds the filter list with a checked All entry (ageId 0) so the row is not empty while age
     * groups load, then starts the load chain.
     */
    fun initData() {

        // Replaces any earlier list with a fresh one, which initView then hands to the adapter.
        ageGroupTypeBeans = ArrayList()

        val classAgeGroupType = ClassAgeGroupTypeBean()
        classAgeGroupType.isChecked = true
        classAgeGroupType.ageId = 0
        classAgeGroupType.ageName = getString(R.string.all)
        ageGroupTypeBeans.add(classAgeGroupType)
        ageId = 0
        ageName = "全部"
        tv_right_age_name.setText(ageName)
        // The answer arrives in setClassAgeGroupList.
        mPresenter.getAgeGroupList()

    }

    /**
     * Replaces the filters with the server list plus a checked All entry at index 0, then requests
     * the first page of plans for the current ageId. With an empty result the seeded All entry
     * stays and no plan request is made. ageGroupTypeAdapter must already exist, so this callback
     * must not arrive before initView.
     */
    override fun setClassAgeGroupList(classAgeGroupList: List<ClassAgeGroupTypeBean>) {
        if (classAgeGroupList.size > 0) {
            ageGroupTypeBeans.clear()
            ageGroupTypeBeans.addAll(classAgeGroupList)

            val classAgeGroupType = ClassAgeGroupTypeBean()
            classAgeGroupType.ageId = 0
            classAgeGroupType.ageName = getString(R.string.all)
            classAgeGroupType.ageNameEn = "All"
            classAgeGroupType.isChecked = true
            ageGroupTypeBeans.add(0, classAgeGroupType)

            // Copies the fields into locals so they are smart-cast. A null in any of them skips
            // the request.
            val pageIndex = pageIndex
            if (pageIndex != null) {
                val pageSize = pageSize
                if (pageSize != null) {
                    val ageId = ageId
                    if (ageId != null) {
                        mPresenter.getPageListLessonPlan(ageId, pageIndex, pageSize)
                    }
                }
            }

        }
        ageGroupTypeAdapter!!.setList(ageGroupTypeBeans)
        ageGroupTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Refills the drawer list from a plan page and auto-selects its first plan.
     */
    override fun setPageListLessonPlan(lessonPlan: GetPageListLessonPlan?) {
        // Ends any pull-to-refresh that was started on srl_classes.
        srl_classes.finishRefresh()
        // A null response leaves the previous plans and totals in place, so the code below works
        // on the old list.
        if (lessonPlan != null) {
            listLessonPlans.clear()
            val planList = lessonPlan.getPlanList()
            if (planList != null && planList.size > 0) {
                listLessonPlans.addAll(planList)
            }
            val page = lessonPlan.getPage()
            totalCount = page.getTotalCount()
            totalPage = page.getTotalPage()
        }
        // Sets the footer state. With pageIndex 1 and totalPage 3, load-more stays enabled; with
        // totalPage 1, the footer shows no more data. If totalPage is 0, neither branch runs.
        // pageIndex and totalPage must not be null here.
        if (listLessonPlans.size > 0) {
            if (pageIndex!! < totalPage!!) {
                srl_classes.finishRefresh()
                srl_classes.finishLoadMore(true)
            } else if (pageIndex == totalPage) {
                srl_classes.finishLoadMoreWithNoMoreData()
            }
            // The first plan becomes the selection: its id, title and age name replace the header,
            // and its courses for the current lpDay are requested. getLsId must not return null.
            lpId = listLessonPlans[0].getLsId()!!
            title = listLessonPlans[0].getTitle()
            tv_left_title.setText(title)
            ageName = listLessonPlans[0].getAgeName()
            tv_right_age_name.setText(ageName)
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        } else {
            // No plans means no detail request, so the course list keeps whatever it held before.
            srl_classes.finishLoadMoreWithNoMoreData()
        }
        lessonPlansAdapter!!.setList(listLessonPlans)
        lessonPlansAdapter!!.notifyDataSetChanged()
    }

    /**
     * Rebuilds courses from the plan detail, dropping entries whose lessons are null or empty. For
     * example, three entries with 2, null and 0 lessons leave one. A null response keeps the
     * current list.
     */
    override fun setPageListLessonPlanDetail(getPageListLessonPlanDetails: GetPageListLessonPlanDetail?) {
        if (getPageListLessonPlanDetails != null) {
            val lpList = getPageListLessonPlanDetails.lpList
            courses.clear()
            if (lpList != null && lpList.size > 0) {
                for (value in lpList) {
                    if (value.lessons != null) {
                        val ls = value.lessons
                        if (ls!!.size > 0) {
                            courses.add(value)
                        }
                    }
                }
            }
        }
        // Needs the adapter created in initView.
        coursesAdapter!!.setList(courses)
        coursesAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the three lists and both refresh layouts. Each adapter is given the same list object
     * that the callbacks later refill.
     */
    fun initView() {
        // Locked closed, the drawer cannot be swiped open by the user. iv_open and iv_cancel open
        // and close it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        ageGroupTypeAdapter = CourseClassTypeAdapter()
        ageGroupTypeAdapter!!.setList(ageGroupTypeBeans)
        // Age filters scroll horizontally. The divider orientation follows this layout manager.
        ageGroupTypeManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        ageGroupTypeDecoration = DividerItemDecoration(activity, ageGroupTypeManager!!.orientation)
        ageGroupTypeDecoration!!.setDrawable(resources.getDrawable(R.drawable.bg_divider))
        rv_classes_type.layoutManager = ageGroupTypeManager
        rv_classes_type.addItemDecoration(ageGroupTypeDecoration!!)
        rv_classes_type.adapter = ageGroupTypeAdapter

        lessonPlansAdapter = GetPageListLessonPlanAdapter()
        lessonPlansAdapter!!.setList(listLessonPlans)
        lessonPlansManager = LinearLayoutManager(activity)
        lessonPlansDecoration = DividerItemDecoration(activity, lessonPlansManager!!.orientation)
        lessonPlansDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_classes.layoutManager = lessonPlansManager
        rv_classes.addItemDecoration(lessonPlansDecoration!!)
        rv_classes.adapter = lessonPlansAdapter

        // Uses a half drag rate, a 50 ms rebound and a header height of 100; srl_courses uses the
        // same values.
        srl_classes.setDragRate(0.5f)
        srl_classes.setReboundDuration(50)
        srl_classes.setHeaderHeight(100f)

        srl_classes.setRefreshHeader(ClassicsHeader(activity) as RefreshHeader)
        srl_classes.setRefreshFooter(ClassicsFooter(activity) as RefreshFooter)
        // Reloads the current plan page. setPageListLessonPlan ends the refresh when the answer
        // comes.
        srl_classes.setOnRefreshListener { refreshLayout: RefreshLayout ->
            val pageIndex = pageIndex
            if (pageIndex != null) {
                val pageSize = pageSize
                if (pageSize != null) {
                    val ageId = ageId
                    if (ageId != null) {
                        mPresenter.getPageListLessonPlan(ageId, pageIndex, pageSize)
                    }
                }
            }
        }

        srl_courses.setDragRate(0.5f)
        srl_courses.setReboundDuration(50)
        srl_courses.setHeaderHeight(100f)
        srl_courses.setRefreshHeader(ClassicsHeader(activity) as RefreshHeader)
        srl_courses.setRefreshFooter(ClassicsFooter(activity) as RefreshFooter)
        // The course list only refreshes; it has no paging.
        srl_courses.setEnableLoadMore(false)
        // Clears courses and re-requests the detail for lpId and lpDay. It then ends the refresh
        // at once, without waiting for setPageListLessonPlanDetail.
        srl_courses.setOnRefreshListener { refreshLayout: RefreshLayout ->
            if (courses != null) {
                if (courses!!.size > 0) {
                    courses!!.clear()
                }
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
            srl_courses.finishRefresh()
            srl_courses.setEnableLoadMore(false)
        }

        coursesAdapter = CoursesAdapter()
        coursesAdapter!!.setList(courses)
        coursesManager = LinearLayoutManager(activity)
        coursesDecoration = DividerItemDecoration(activity, coursesManager!!.orientation)
        coursesDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_courses.layoutManager = coursesManager
        rv_courses.addItemDecoration(coursesDecoration!!)
        rv_courses.adapter = coursesAdapter

        // Initial tab style matches lpDay 1. The selected tab uses color_font_light at size 15 in
        // bold; the others use color_font_common at size 13 in normal weight. The week listeners
        // repeat this pattern.
        tv_week1.setTextColor(resources.getColor(R.color.color_font_light))
        tv_week1.setTextSize(15f)
        tv_week1.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        tv_week2.setTextColor(resources.getColor(R.color.color_font_common))
        tv_week2.setTextSize(13f)
        tv_week2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tv_week3.setTextColor(resources.getColor(R.color.color_font_common))
        tv_week3.setTextSize(13f)
        tv_week3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tv_week4.setTextColor(resources.getColor(R.color.color_font_common))
        tv_week4.setTextSize(13f)
        tv_week4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tv_week5.setTextColor(resources.getColor(R.color.color_font_common))
        tv_week5.setTextSize(13f)
        tv_week5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

    }

    /**
     * Wires the taps. Each tap path that loads data ends in a presenter request whose answer comes
     * back through a set* method or hasAuth.
     */
    fun initListener() {
        iv_cancel.setOnClickListener { view: View? -> drawerLayout.closeDrawer(Gravity.LEFT) }
        iv_open.setOnClickListener { view: View? -> drawerLayout.openDrawer(Gravity.LEFT) }
        // Age filter tap. It keeps a single selection by unchecking every entry and then checking
        // the tapped one, then reloads plans for that ageId from page 1.
        ageGroupTypeAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            for (bean in ageGroupTypeBeans) {
                bean.isChecked = false
            }
            ageGroupTypeBeans[position].isChecked = true
            ageGroupTypeAdapter!!.setList(ageGroupTypeBeans)
            ageGroupTypeAdapter!!.notifyDataSetChanged()
            classAgeGroupTypeBean = ageGroupTypeBeans[position]
            if (classAgeGroupTypeBean != null) {
                ageId = classAgeGroupTypeBean!!.ageId
            }
            // Old plans are cleared at once so the drawer does not show the previous age group
            // while loading. Courses are replaced only once the reload selects a plan.
            if (listLessonPlans.size > 0) {
                listLessonPlans.clear()
                lessonPlansAdapter!!.setList(listLessonPlans)
                lessonPlansAdapter!!.notifyDataSetChanged()
            }
            // The field is set to 1 before the local copy below shadows it.
            pageIndex = 1
            val pageIndex = pageIndex
            if (pageIndex != null) {
                val pageSize = pageSize
                if (pageSize != null) {
                    val ageId = ageId
                    if (ageId != null) {
                        mPresenter.getPageListLessonPlan(ageId, pageIndex, pageSize)
                    }
                }
            }
        }
        // Plan tap. It selects the plan, shows its title and age name (null or empty becomes ""),
        // closes the drawer and loads its courses for the current week tab, so lpDay is kept
        // across plan changes.
        lessonPlansAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            lessonPlan = listLessonPlans[position]
            if (lessonPlan != null) {
                // getLsId must not return null here.
                lpId = lessonPlan!!.getLsId()!!
                ageName = lessonPlan!!.getAgeName()
                title = lessonPlan!!.getTitle()
                if (TextUtils.isEmpty(ageName)) {
                    ageName = ""
                }
                if (TextUtils.isEmpty(title)) {
                    title = ""
                }
                tv_left_title.setText(title)
                tv_right_age_name.setText(ageName)
                drawerLayout.closeDrawer(Gravity.LEFT)
                if (courses.size > 0) {
                    courses.clear()
                }
                mPresenter.getListLessonPlanDetail(lpId, lpDay)
            }
        }
        // Course tap. It acts only when the clicked adapter is a CourseLessonsAdapter and the
        // position is in range; the answer comes back in hasAuth.
        coursesAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->

            if (adapter.getItemCount() > position) {
                if (adapter is CourseLessonsAdapter) {

                    val masterId = adapter.getItem(position).masterId
                    val language = adapter.getItem(position).language

                    // language and masterId must not be null, and language is converted to an Int
                    // and sent as that Int's text.
                    mPresenter.getAuthInLesson(language!!.toInt().toString(), masterId!!)

                }
            }

        }
        // Each of the five week tabs sets lpDay, restyles so only the tapped tab is highlighted,
        // clears courses and requests the detail for the same lpId.
        tv_week1.setOnClickListener { view: View? ->
            lpDay = 1
            tv_week1.setTextColor(resources.getColor(R.color.color_font_light))
            tv_week1.setTextSize(15f)
            tv_week1.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            tv_week2.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week2.setTextSize(13f)
            tv_week2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week3.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week3.setTextSize(13f)
            tv_week3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week4.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week4.setTextSize(13f)
            tv_week4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week5.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week5.setTextSize(13f)
            tv_week5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            if (courses.size > 0) {
                courses.clear()
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        }
        // Same as the tab above, for lpDay 2.
        tv_week2.setOnClickListener { view: View? ->
            lpDay = 2
            tv_week1.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week1.setTextSize(13f)
            tv_week1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week2.setTextColor(resources.getColor(R.color.color_font_light))
            tv_week2.setTextSize(15f)
            tv_week2.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            tv_week3.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week3.setTextSize(13f)
            tv_week3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week4.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week4.setTextSize(13f)
            tv_week4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week5.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week5.setTextSize(13f)
            tv_week5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            if (courses.size > 0) {
                courses.clear()
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        }
        // Same pattern, for lpDay 3.
        tv_week3.setOnClickListener { view: View? ->
            lpDay = 3
            tv_week1.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week1.setTextSize(13f)
            tv_week1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week2.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week2.setTextSize(13f)
            tv_week2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week3.setTextColor(resources.getColor(R.color.color_font_light))
            tv_week3.setTextSize(15f)
            tv_week3.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            tv_week4.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week4.setTextSize(13f)
            tv_week4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week5.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week5.setTextSize(13f)
            tv_week5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            if (courses.size > 0) {
                courses.clear()
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        }
        // Same pattern, for lpDay 4.
        tv_week4.setOnClickListener { view: View? ->
            lpDay = 4
            tv_week1.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week1.setTextSize(13f)
            tv_week1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week2.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week2.setTextSize(13f)
            tv_week2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week3.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week3.setTextSize(13f)
            tv_week3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week4.setTextColor(resources.getColor(R.color.color_font_light))
            tv_week4.setTextSize(15f)
            tv_week4.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            tv_week5.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week5.setTextSize(13f)
            tv_week5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            if (courses.size > 0) {
                courses.clear()
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        }
        // Same pattern, for lpDay 5.
        tv_week5.setOnClickListener { view: View? ->
            lpDay = 5
            tv_week1.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week1.setTextSize(13f)
            tv_week1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week2.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week2.setTextSize(13f)
            tv_week2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week3.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week3.setTextSize(13f)
            tv_week3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week4.setTextColor(resources.getColor(R.color.color_font_common))
            tv_week4.setTextSize(13f)
            tv_week4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            tv_week5.setTextColor(resources.getColor(R.color.color_font_light))
            tv_week5.setTextSize(15f)
            tv_week5.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            if (courses.size > 0) {
                courses.clear()
            }
            mPresenter.getListLessonPlanDetail(lpId, lpDay)
        }

    }

    /**
     * The presenter's answer to getAuthInLesson. With access, it opens
     * CourseActivityDetailActivity with lang and masterId passed as extras under those keys.
     * Without access, it shows a no-permission toast.
     */
    override fun hasAuth(lang: String, masterId: String, valid: Boolean) {
        if (valid) {
            startActivity(Intent(activity, CourseActivityDetailActivity::class.java).apply {
                putExtra("lang", lang)
                putExtra("masterId", masterId)
            })
        } else {
            // Shown when valid is false; nothing is opened.
            ToastUtils.showShort("您无权限访问")
        }
    }


}
