/*
 * Shows a paged, pull-to-refresh list of course activity packages in one of two modes set by the
 * "param1" argument: "1" loads the teacher-training list, and "2" loads the collection list, which
 * is filtered by three tabs. Every page response comes back through setLessonPageListActivity.
 * That method shares pageIndex, totalPage and courses with the refresh and load-more listeners.
 * Item taps either request a single activity's detail, which ends in hasAuth opening the detail
 * screen, or open the package detail screen directly.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.widget.popwindow.PopWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import javax.inject.Inject

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

class CourseCommonListFragment : DaggerFragment(), CourseCommonContract.View {
    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!.layoutId(R.layout.fragment_course_common_list)
    }

    /**
     * initData sends the first page request before initView creates coursesAdapter.
     * setLessonPageListActivity dereferences coursesAdapter, so that callback must arrive after
     * init returns.
     */
    override fun init(savedInstanceState: Bundle?) {
        ll_type_tab = findView(R.id.ll_type_tab)
        ll_lesson_pan = findView(R.id.ll_lesson_pan)
        ll_child_activity = findView(R.id.ll_child_activity)
        ll_teacher_train = findView(R.id.ll_teacher_train)
        ll_lesson_pan_line = findView(R.id.ll_lesson_pan_line)
        ll_child_activity_line = findView(R.id.ll_child_activity_line)
        ll_teacher_train_line = findView(R.id.ll_teacher_train_line)
        tv_lesson_plan_txt = findView(R.id.tv_lesson_plan_txt)
        tv_child_activity_txt = findView(R.id.tv_child_activity_txt)
        tv_teacher_train_txt = findView(R.id.tv_teacher_train_txt)
        rv_course_common = findView(R.id.rv_course_common)
        srl_course_common = findView(R.id.srl_course_common)
        // param1 stays null without arguments, and initView then throws on param1!!, so the
        // fragment must be created through newInstance.
        arguments?.apply {
            param1 = getString("param1")
        }
        initData()
        initView()
        initListener()
        updateStatus()
    }

    /**
     * Highlights the tab for collectionType (0 lesson plan, 1 child activity, 2 teacher training)
     * by showing its underline and theme-coloring its text while greying the other two. Any other
     * value leaves the tabs unchanged.
     */
    fun updateStatus() {
        if (collectionType == 0) {
            ll_child_activity_line.visibility = View.GONE
            ll_teacher_train_line.visibility = View.GONE
            ll_lesson_pan_line.visibility = View.VISIBLE
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_theme))
        } else if (collectionType == 1) {
            ll_lesson_pan_line.visibility = View.GONE
            ll_teacher_train_line.visibility = View.GONE
            ll_child_activity_line.visibility = View.VISIBLE
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_theme))
        } else if (collectionType == 2) {
            ll_child_activity_line.visibility = View.GONE
            ll_lesson_pan_line.visibility = View.GONE
            ll_teacher_train_line.visibility = View.VISIBLE
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_theme))
        }
    }

    fun initData() {
        // Maps the saved "lang" preference to the numeric code used in requests and extras. "en"
        // gives 2, and anything else, including an empty or missing value, gives 1; for example
        // "zh-cn" gives 1.
        la = SPUtils.getInstance().getString("lang")
        lang = if (!TextUtils.isEmpty(la)) {
            if (la.equals("en")) {
                2
            } else
                1
        } else 1

        if (null != courses) {
            if (courses!!.size > 0) {
                courses!!.clear()
            }
        }
        // Mode "1" sets formId to the same value the teacher-training tab uses and hides the tabs.
        // Mode "2" keeps the current formId, which starts as the lesson plan tab's value, and
        // shows the tabs. Any other param1 sends no request.
        if ("1".equals(param1)) {
            formId = "2a1e09a1-3624-41e4-b20e-8f01bd36b9ac"
            getTeacherTrainList()
            ll_type_tab.visibility = View.GONE
        } else if ("2".equals(param1)) {
            getCollectionList()
            ll_type_tab.visibility = View.VISIBLE
        }
    }

    /**
     * Always restarts at page 1, so the response replaces the list. The presenter also calls this
     * after a successful collection toggle.
     */
    fun getTeacherTrainList() {
        pageIndex = 1
        mPresenter?.getTeacherTrainList(pageIndex!!, pageSize!!)
    }

    /**
     * Receives every list page in both modes, and relies on pageIndex still holding the page that
     * was requested.
     */
    override fun setLessonPageListActivity(listActivityPackage: GetPageListActivityPackage) {
        // A first-page response replaces the whole list; later pages are appended to it.
        if (pageIndex == 1) {
            courses!!.clear()
        }
        val activityList = listActivityPackage.activityList
        if (null != activityList && activityList!!.size > 0) {
            courses!!.addAll(activityList)
        }
        // totalCount and totalPage change only when the response carries paging data; otherwise
        // the previous response's values stay.
        val page = listActivityPackage.page
        if (null != page) {
            totalCount = page.totalCount
            totalPage = page.totalPage

        }
        srl_course_common.finishRefresh()
        // Sets the footer from the counters. With totalPage 3, page 1 or 2 finishes load-more and
        // allows another, while page 3 marks no more data. An empty list marks no more data and
        // shows the empty toast.
        if (null != courses) {
            if (courses!!.size > 0) {
                if (pageIndex!! < totalPage!!) {
                    srl_course_common.finishRefresh()
                    srl_course_common.finishLoadMore(true)
                } else if (pageIndex == totalPage) {
                    srl_course_common.finishLoadMoreWithNoMoreData()
                }
            } else {
                srl_course_common.finishLoadMoreWithNoMoreData()
                ToastUtils.showShort(getString(R.string.no_data_empty))
            }
        } else {
            srl_course_common.finishLoadMoreWithNoMoreData()
            ToastUtils.showShort(getString(R.string.no_data_empty))
        }

        coursesAdapter!!.setList(courses)
        coursesAdapter!!.notifyDataSetChanged()
    }

    /**
     * Mode string read in init, and also read by CourseCommonPresenter after a collection toggle.
     */
    var param1: String? = null
    lateinit var ll_type_tab: LinearLayout
    lateinit var ll_lesson_pan: LinearLayout
    lateinit var ll_child_activity: LinearLayout
    lateinit var ll_teacher_train: LinearLayout
    lateinit var ll_lesson_pan_line: View
    lateinit var ll_child_activity_line: View
    lateinit var ll_teacher_train_line: View
    lateinit var tv_lesson_plan_txt: TextView
    lateinit var tv_child_activity_txt: TextView
    lateinit var tv_teacher_train_txt: TextView
    lateinit var rv_course_common: RecyclerView
    lateinit var srl_course_common: SmartRefreshLayout
    var popWindow: PopWindow? = null
    var rv_course_common_pop: RecyclerView? = null
    var brandsAdapter: CourseFilterBrandAdapter? = null
    var coursesAdapter: CoursesCommonAdapter? = null
    var decoration: DividerItemDecoration? = null
    var coursesDecoration: DividerItemDecoration? = null
    var manager: GridLayoutManager? = null
    var coursesManager: LinearLayoutManager? = null
    /**
     * Single backing list for coursesAdapter. It is cleared on page 1 and on refresh, and appended
     * to on later pages.
     */
    var courses: MutableList<GetPageListActivityPackage.ActivityPackage>? = ArrayList()
    var brands: MutableList<BrandBean>? = ArrayList()
    /**
     * Sent with collection list requests. init and the tab listeners overwrite it, and its initial
     * value is the lesson plan tab's, matching the default collectionType 0.
     */
    var formId: String? = "6e347bbf-1b65-4170-a64a-cbfc096dc644"
    var brandId: Int? = 0
    var brandName: String? = ""
    var la: String? = "zh-cn"
    var lang: Int? = 1
    var ageId: Int? = 8
    var levelId: Int? = 0
    var subLevelId: Int? = 0
    /**
     * Page last requested. Each reload sets it back to 1, and load-more increments it before
     * sending the request.
     */
    var pageIndex: Int? = 1
    var pageSize: Int? = 10
    var totalCount: Int? = 0
    var totalPage: Int? = 0
    var isCollection: Boolean? = false
    var collectionType: Int = 0

    fun initView() {
        // param1 must parse as an integer, since it is passed to the adapter's constructor.
        coursesAdapter = CoursesCommonAdapter(param1!!.toInt())
        coursesAdapter!!.setList(courses)
        coursesManager = LinearLayoutManager(activity)
        coursesDecoration = DividerItemDecoration(
                activity,
                coursesManager!!.orientation
        )
        coursesDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_course_common.setLayoutManager(coursesManager)
        // Adds the divider only once, so running initView again on the same RecyclerView does not
        // stack a second divider.
        if (rv_course_common.getItemDecorationCount() == 0) {
            rv_course_common.addItemDecoration(coursesDecoration!!)
        }
        rv_course_common.setAdapter(coursesAdapter)
        srl_course_common.setDragRate(0.5f)
        srl_course_common.setReboundDuration(50)
        srl_course_common.setHeaderHeight(100f)
        srl_course_common.setRefreshHeader(ClassicsHeader(activity))
        srl_course_common.setRefreshFooter(ClassicsFooter(activity))
    }

    /**
     * Restarts at page 1 with the current formId, so a tab switch or a collection toggle replaces
     * the list.
     */
    fun getCollectionList() {
        pageIndex = 1
        mPresenter?.getCollectionList(formId!!, pageIndex!!, pageSize!!)
    }

    /**
     * Runs only after the detail request succeeds. The extras are lang as an Int, the masterId
     * from the response, and a teacher flag only in mode "1".
     */
    override fun hasAuth(bean: CourseActivityDetailBean) {
        var intent = Intent(activity, CourseActivityDetailActivity::class.java)
        intent.putExtra("lang", lang)
        intent.putExtra("masterId", bean.masterId)
        if (param1.equals("1")) {
            intent.putExtra("teacher", true)
        }
        startActivity(intent)
    }

    @Inject
    lateinit var mPresenter: CourseCommonPresenter
    fun initListener() {
        // Only taps on ll_collect and ll_content reach the child click handler below.
        coursesAdapter!!.addChildClickViewIds(R.id.ll_collect)
        coursesAdapter!!.addChildClickViewIds(R.id.ll_content)
        coursesAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@setOnItemChildClickListener
            }
            var masterId = courses!![position].masterId
            if (view.getId() == R.id.ll_collect || view.getId() == R.id.iv_collection) {
                // Passes the state before the tap, true only when isCollection is 1; a null
                // isCollection counts as not collected.
                mPresenter?.collection(
                        masterId!!,
                        courses!![position].isCollection != null && courses!![position].isCollection == 1
                )
            } else if (view.getId() == R.id.ll_content) {
                var courseBean =
                    courses!!.get(
                        position
                    )
                val type = courseBean.type
                val language = courseBean.language
                var masterId = courseBean.masterId
                var title = courseBean.title
                // Type 1 is a single course: access is checked through the detail request, and
                // hasAuth opens the screen. Any other or null type opens the package detail screen
                // at once.
                if (null != type && type == 1) {//单个课程
                    mPresenter?.getActivitDetail(lang.toString(), masterId!!)
                } else {
                    var intent = Intent(activity, CourseActivityPackageDetailActivity::class.java)
                    intent.putExtra("title", title)
                    if (param1.equals("1"))
                        intent.putExtra("teacher", true)
                    intent.putExtra("lang", lang)
                    intent.putExtra("masterId", masterId)
                    startActivity(intent)
                }
            }
        }
        // Each tab sets collectionType and formId, reloads page 1 of the collection list and
        // restyles the tabs; the tabs are visible only in mode "2".
        ll_lesson_pan.setOnClickListener {
            collectionType = 0
            formId = "6e347bbf-1b65-4170-a64a-cbfc096dc644"
            getCollectionList()
            updateStatus()
        }
        ll_child_activity.setOnClickListener {
            collectionType = 1
            formId = "6967aa96-fdf2-4848-8d00-053e5f49b07e"
            getCollectionList()
            updateStatus()
        }
        ll_teacher_train.setOnClickListener {
            collectionType = 2
            formId = "2a1e09a1-3624-41e4-b20e-8f01bd36b9ac"
            getCollectionList()
            updateStatus()
        }
        srl_course_common.setOnRefreshListener {
            if (null != courses) {
                if (courses!!.size > 0) {
                    courses!!.clear()
                }
            }
            if ("1".equals(param1)) {
                pageIndex = 1
                getTeacherTrainList()
            } else if ("2".equals(param1)) {
                pageIndex = 1
                getCollectionList()
            }
        }
        // Load-more advances pageIndex before the request, for example from 1 to 2 with pageSize
        // 10, so setLessonPageListActivity appends the result instead of replacing the list.
        srl_course_common.setOnLoadMoreListener {
            if ("1".equals(param1)) {
                pageIndex = pageIndex!! + 1
                mPresenter?.getTeacherTrainList(pageIndex!!, pageSize!!)
            } else if ("2".equals(param1)) {
                pageIndex = pageIndex!! + 1
                mPresenter?.getCollectionList(formId!!, pageIndex!!, pageSize!!)
            }
        }
        // Whole-row taps apply the same type 1 rule as ll_content taps.
        coursesAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position >= courses!!.size) {
                return@setOnItemClickListener
            }
            var courseBean =
                courses!!.get(
                    position
                )
            val type = courseBean.type
            val language = courseBean.language
            var masterId = courseBean.masterId
            var title = courseBean.title
            if (null != type && type == 1) {//单个课程
                mPresenter?.getActivitDetail(lang.toString(), masterId!!)
            } else {
                var intent = Intent(activity, CourseActivityPackageDetailActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("lang", lang)
                intent.putExtra("masterId", masterId)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 type.
         * @return A new instance of fragment CourseCommonListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            CourseCommonListFragment().apply {
                // The mode is stored under the "param1" key, which init reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

}
