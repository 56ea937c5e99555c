/*
 * Lists course items in one of two modes, set by the "param1" argument. "1" lists teacher-training
 * items; "2" lists collections, with a tab bar that switches among three categories by changing
 * formId and collectionType. init runs initData, which issues the first request through
 * CourseCommonPresenter. Replies arrive in setLessonPageListActivity, which merges pages into
 * courses and updates the refresh footer. Refresh and load-more set pageIndex and re-request for
 * the current mode. Type-1 items go through getActivitDetail and hasAuth, and other items open the
 * package detail screen directly.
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

/**
 * File-private, so it does not clash with the same name in other files; newInstance uses the
 * literal "param1".
 */
private const val ARG_PARAM1 = "param1"

class TeacherCourseCommonListFragment : DaggerFragment(), CourseCommonContract.View {

    companion object {
        @JvmStatic
        fun newInstance(param1: String): TeacherCourseCommonListFragment {
            val fragment = TeacherCourseCommonListFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    var manager: GridLayoutManager? = null
    var coursesManager: LinearLayoutManager? = null
    var coursesAdapter: CoursesCommonAdapter? = null
    var coursesDecoration: DividerItemDecoration? = null

    @Inject
    lateinit var mPresenter: CourseCommonPresenter

    lateinit var rv_course_common: RecyclerView
    var rv_course_common_pop: RecyclerView? = null
    lateinit var srl_course_common: SmartRefreshLayout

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

    var courses: MutableList<GetPageListActivityPackage.ActivityPackage>? = mutableListOf<GetPageListActivityPackage.ActivityPackage>()
    var brands: MutableList<BrandBean>? = mutableListOf<BrandBean>()

    var popWindow: PopWindow? = null

    var brandsAdapter: CourseFilterBrandAdapter? = null

    var decoration: DividerItemDecoration? = null
    var brandId: Int? = 0
    var brandName: String? = ""
    var la: String? = "zh-cn"
    var lang: Int? = 1
    /**
     * Replaced by the teacher-training id in mode "1" and by the tab handlers in mode "2". The
     * initial value matches the first tab's id.
     */
    var formId: String? = "6e347bbf-1b65-4170-a64a-cbfc096dc644"
    var ageId: Int? = 8
    var levelId: Int? = 0
    var subLevelId: Int? = 0
    var pageIndex: Int? = 1
    var pageSize: Int? = 10
    var totalCount: Int? = 0
    var totalPage: Int? = 0
    var isCollection: Boolean? = false
    var param1:String? = null

    /**
     * Selects the highlighted tab: 0, 1 or 2 for the first, second or third tab. It starts at 0,
     * matching the initial formId.
     */
    var collectionType:Int=0

    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!
                .layoutId(R.layout.fragment_course_common_list)
    }

    /**
     * Arguments are read before initData, which branches on param1, and before initView, which
     * converts param1 to an int.
     */
    override fun init(savedInstanceState: Bundle?) {
        rv_course_common = findView(R.id.rv_course_common)
        //刷新
        srl_course_common = findView(R.id.srl_course_common)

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

        arguments?.let {
            param1 = it.getString("param1")
        }

        initData()
        initView()
        initListener()
        updateStatus()
    }

    // 0 课件 1 幼儿园活动 2 老师培训
    fun updateStatus(){
        // Each branch shows one tab's underline in the theme color and dims the other two tabs. A
        // value outside 0 to 2 leaves the views unchanged.
        if(collectionType?.equals(0)==true){
            ll_child_activity_line.visibility= View.GONE
            ll_teacher_train_line.visibility= View.GONE
            ll_lesson_pan_line.visibility= View.VISIBLE
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_theme))
        }else if(collectionType?.equals(1)==true){
            ll_lesson_pan_line.visibility= View.GONE
            ll_teacher_train_line.visibility= View.GONE
            ll_child_activity_line.visibility= View.VISIBLE
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_theme))
        }else if(collectionType?.equals(2)==true){
            ll_child_activity_line.visibility= View.GONE
            ll_lesson_pan_line.visibility= View.GONE
            ll_teacher_train_line.visibility= View.VISIBLE
            tv_child_activity_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_lesson_plan_txt.setTextColor(resources.getColor(R.color.color_font_light))
            tv_teacher_train_txt.setTextColor(resources.getColor(R.color.color_theme))
        }
    }

    fun initData() {
        la = SPUtils.getInstance().getString("lang")
        // Only a stored "en" gives 2; empty or any other value gives 1.
        lang = if (TextUtils.isEmpty(la)) 1 else {
            if (la.equals("en")) 2 else 1
        }
        if(courses?.isNullOrEmpty()==false&&courses!!.size>0){
            courses!!.clear()
        }
        // Any param1 other than "1" or "2" sends no request and leaves the tab bar as the layout
        // defines it.
        if("1".equals(param1)){
            formId = "2a1e09a1-3624-41e4-b20e-8f01bd36b9ac"
            getTeacherTrainList()
            ll_type_tab.visibility = View.GONE
        }else if("2".equals(param1)){
            getCollectionList()
            ll_type_tab.visibility = View.VISIBLE
        }

    }

    /**
     * Page 1 is requested, so setLessonPageListActivity replaces rather than appends.
     */
    fun getTeacherTrainList(){
        this.pageIndex = 1
        mPresenter.getTeacherTrainList(pageIndex!!.toInt(),pageSize!!)
    }

    /**
     * A first-page response replaces the list; later pages are appended to it. When page is null,
     * the previous totalCount and totalPage are kept.
     */
    override fun setLessonPageListActivity(listActivityPackage: GetPageListActivityPackage) {
        if (pageIndex == 1) {
            courses!!.clear()
        }
        if(listActivityPackage.activityList!=null&&listActivityPackage.activityList!!.size>0){
            courses!!.addAll(listActivityPackage.activityList!!)
        }
        if(listActivityPackage.page!=null){
            this.totalCount = listActivityPackage.page!!.totalCount
            this.totalPage = listActivityPackage.page!!.totalPage
        }
        // Refresh is finished before branching, so the header closes even when the list is empty.
        srl_course_common.finishRefresh()
        //数据为空的情况的处理
        if(courses!=null&&courses!!.size>0){
            // With pageIndex 1 and totalPage 3, refresh ends and load-more stays available. When
            // pageIndex equals totalPage, load-more is closed. When pageIndex is above totalPage,
            // no load-more finish call is made.
            if(pageIndex!!<totalPage!!){
                srl_course_common.finishRefresh()
                srl_course_common.finishLoadMore(true)
            }else if(pageIndex==totalPage){
                srl_course_common.finishLoadMoreWithNoMoreData()
            }
        }else{
            // With no items at all, load-more is closed and an empty-data toast is shown.
            srl_course_common.finishLoadMoreWithNoMoreData()
            ToastUtils.showShort(getString(R.string.no_data_empty))
        }
        // The adapter receives the same list instance, followed by a full data-set refresh.
        coursesAdapter!!.setList(courses!!)
        coursesAdapter!!.notifyDataSetChanged()
    }

    fun initView() {
        // The adapter receives the mode as an int. A null param1 or a non-numeric value throws
        // here.
        coursesAdapter = CoursesCommonAdapter(param1!!.toInt())
        coursesAdapter!!.setList(courses)
        coursesManager = LinearLayoutManager(activity)
        coursesDecoration = DividerItemDecoration(activity, coursesManager!!.orientation)
        coursesDecoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_course_common.layoutManager = coursesManager
        //添加分割线
        if (rv_course_common.itemDecorationCount == 0) {
            rv_course_common.addItemDecoration(coursesDecoration!!)
        }
        rv_course_common.adapter = coursesAdapter
        srl_course_common.setDragRate(0.5f) //显示下拉高度/手指真实下拉高度=阻尼效果
        srl_course_common.setReboundDuration(50) //回弹动画时长（毫秒）
        //设置 Header 高度
        srl_course_common.setHeaderHeight(100F)
        ClassicsHeader.ID_TEXT_UPDATE
        //设置Header
        srl_course_common.setRefreshHeader(ClassicsHeader(activity))
        ClassicsFooter.REFRESH_FOOTER_FAILED
        //设置Footer
        srl_course_common.setRefreshFooter(ClassicsFooter(activity))
    }

    /**
     * Uses whatever formId the current tab set, starting again from page 1.
     */
    fun getCollectionList() {
        this.pageIndex = 1
        mPresenter.getCollectionList(formId!!,pageIndex!!.toInt(),pageSize!!)
    }

    fun initListener() {
        coursesAdapter!!.addChildClickViewIds(R.id.ll_collect, R.id.ll_content)
        coursesAdapter!!.setOnItemChildClickListener { adapter, view, position ->
           val masterId = courses!![position].masterId
           when (view.id) {
               R.id.ll_collect -> {
                   // The current collected state tells the presenter whether this tap adds or
                   // removes the collection.
                   mPresenter.collection(masterId!!, courses!![position].isCollection == 1)
               }
               R.id.ll_content -> {
                   val ap: GetPageListActivityPackage.ActivityPackage = courses!![position]
                   val type = ap.type
                   val language = ap.language
                   val masterId = ap.masterId
                   val title = ap.title
                   // Type 1 goes through the access check with the screen's lang and stops here.
                   // The answer arrives in hasAuth.
                   if (type != null && type == 1) {
                       mPresenter.getActivitDetail(lang!!.toString(), masterId!!)
                       return@setOnItemChildClickListener
                   }
                   val intent = Intent(activity, CourseActivityPackageDetailActivity::class.java)
                   intent.putExtra("title", title)
                   // Child taps mark the detail screen as teacher only in mode "1". The row click
                   // listener below always passes true.
                   if(param1.equals("1")){
                       intent.putExtra("teacher", true)    //老师
                   }
                   // This is the screen's lang setting, not the item's own language.
                   intent.putExtra("lang", lang)
                   intent.putExtra("masterId", masterId)
                   startActivity(intent)
               }
           }
        }
        // Each tab handler switches formId, reloads from page 1 and then restyles the tabs.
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
            if(courses?.isNullOrEmpty()==false&&courses!!.size>0){
                courses!!.clear()
            }
            // Refresh acts only in modes "1" and "2", each restarting at page 1.
            if("1".equals(param1)){
                this.pageIndex = 1
                getTeacherTrainList()
            }else if("2".equals(param1)){
                this.pageIndex = 1
                getCollectionList()
            }
        }
        // Load-more increments pageIndex before requesting, and the footer state set by the reply
        // decides whether it can fire again.
        srl_course_common.setOnLoadMoreListener {
            if("1".equals(param1)){
                this.pageIndex = pageIndex!! + 1
                mPresenter.getTeacherTrainList(pageIndex!!.toInt(),pageSize!!)      //老师直接拉去老师成长的数据
            }else if("2".equals(param1)){
                this.pageIndex = pageIndex!! + 1
                mPresenter.getCollectionList(formId!!,pageIndex!!.toInt(),pageSize!!)
            }
        }

        // Row taps mirror the content child tap but always send teacher set to true.
        coursesAdapter!!.setOnItemClickListener { adapter, view, position ->
            val ap:GetPageListActivityPackage.ActivityPackage = courses!![position]
            val type = ap.type
            val language = ap.language
            val masterId = ap.masterId
            val title = ap.title
            if (type != null && type == 1) {
                mPresenter.getActivitDetail(lang!!.toString(), masterId!!)
                return@setOnItemClickListener
            }
            val intent = Intent(activity, CourseActivityPackageDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("teacher", true)    //老师
            intent.putExtra("lang", lang)
            intent.putExtra("masterId", masterId)
            startActivity(intent)
        }
    }

    /**
     * Opens the detail screen with the masterId from the response body rather than from the tapped
     * row. It is called with no validity flag.
     */
    override fun hasAuth(bean: CourseActivityDetailBean) {
        val intent = Intent(activity, CourseActivityDetailActivity::class.java)
        intent.putExtra("teacher", true)
        intent.putExtra("lang", lang)
        intent.putExtra("masterId", bean.masterId)
        startActivity(intent)
    }


}
