/*
 * Shows one course activity package: it reads the title, teacher flag, language and package id
 * from the launching Intent, asks the presenter for the package detail, and fills the header,
 * language toggle and activity list when setActivitPackageDetail is called back. The fields lang
 * and masterId are the shared state. Language switching and item clicks change them, and reloads,
 * collect requests and detail requests reuse them. Tapping an activity asks the presenter for its
 * detail, and hasAuth then either opens the activity detail screen or shows a toast. init binds
 * every view first, then builds the list, loads data and attaches listeners.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean
import com.dorderia.teacher.ui.course.adapter.CourseActivityPackageDetailAdapter

import java.io.Serializable

import javax.inject.Inject

class CourseActivityPackageDetailActivity : DaggerActivity(), CourseActivityPackageDetailContract.View {

    @Inject
    lateinit var mPresenter: CourseActivityPackageDetailPresenter
    /**
     * Read from the "teacher" extra; when true the material library and collect controls are
     * hidden, and it is forwarded to the activity detail screen.
     */
    var teacher: Boolean = false
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button

    lateinit var iv_image: ImageView
    lateinit var tv_title: AppCompatTextView
    lateinit var tv_content: AppCompatTextView
    lateinit var iv_collection: ImageView
    lateinit var rv_package_details: RecyclerView
    lateinit var ll_collect: LinearLayout
    lateinit var ll_language: LinearLayout
    lateinit var rv_language: TextView
    lateinit var material_library: TextView
    /**
     * Backing list given to the adapter; each detail reply clears and refills it in place, so the
     * adapter keeps the same list reference.
     */
    var datas: MutableList<CourseActivityPackageDetailBean.ActivityDetail> = mutableListOf()
    var adapter: CourseActivityPackageDetailAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var type: Int? = 0
    var title: String? = ""
    /**
     * Current package id; it is replaced by item clicks and language switches.
     */
    var masterId = ""
    /**
     * Current language code as a string; "2" selects the Chinese label and any other value the
     * English one.
     */
    var lang = "0"
    var languageList: List<CourseActivityPackageDetailBean.LangCollection>? = null
    var courseActivityPackageDetailBean: CourseActivityPackageDetailBean? = null
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
                .layoutId(R.layout.activity_course_activity_package_detail)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Read from the "isChildActivityies" extra and passed on unchanged when opening the activity
     * detail screen.
     */
    var isChildActivityies: Boolean? = false
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        iv_image = findViewById(R.id.iv_image)
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        iv_collection = findViewById(R.id.iv_collection)
        rv_package_details = findViewById(R.id.rv_package_details)
        ll_collect = findViewById(R.id.ll_collect)
        ll_language = findViewById(R.id.ll_language)
        rv_language = findViewById(R.id.rv_language)
        material_library = findViewById(R.id.material_library)
        title = intent.getStringExtra("title")
        toolbar_submit_btn.visibility = View.GONE
        toolbar_title_text.text = title

        teacher = intent.getBooleanExtra("teacher", false)
        if (teacher) {
            material_library.visibility = View.GONE
            ll_collect.visibility = View.GONE
        } else {
            material_library.visibility = View.VISIBLE
            ll_collect.visibility = View.VISIBLE
        }
        // initView must run before initData and setListener, because the detail callback and the
        // item click listener both dereference adapter with !!.
        initView()
        initData()
        setListener()

    }


    override fun setActivitPackageDetail(courseActivityPackageDetail: CourseActivityPackageDetailBean) {
        // A missing language falls back to "2": language null gives lang "2" and the Chinese
        // label, while language 1 gives "1" and the English label.
        lang = courseActivityPackageDetail.language?.toString() ?: "2"
        LogUtils.i("language===" + lang)
        if (lang != "2") {
            rv_language.text = getString(R.string.screen_english)
        } else {
            rv_language.text = getString(R.string.screen_chinese)
        }
        languageList = courseActivityPackageDetail.langList
        // The language toggle is shown only when the package has at least two languages; with zero
        // or one it is hidden.
        if (languageList!!.size < 2) {
            ll_language.visibility = View.GONE
        } else {
            ll_language.visibility = View.VISIBLE
        }
        this.courseActivityPackageDetailBean = courseActivityPackageDetail
        val data = courseActivityPackageDetail.activityList
        datas.clear()
        if (data != null && data.size > 0) {
            datas.addAll(data)
        }
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()

        // The cover is loaded only for a non-null picUrl, with white placeholder colour and corner
        // radius 8.
        if (this.courseActivityPackageDetailBean!!.picUrl != null) {
            GlideUtils.loadRadiusImg(this, this.courseActivityPackageDetailBean!!.picUrl, iv_image, R.color.white, 8)
        }

        tv_title.text = this.courseActivityPackageDetailBean!!.title
        if (this.courseActivityPackageDetailBean!!.ageName != null) {
            tv_content.text = this.courseActivityPackageDetailBean!!.ageName
        } else {
            tv_content.text = ""

        }

        // Any non-zero isCollection counts as collected.
        if (this.courseActivityPackageDetailBean!!.isCollection != 0) {
            iv_collection.setImageResource(R.drawable.ic_collected)
        } else {
            iv_collection.setImageResource(R.drawable.ic_uncollecte)

        }
    }

    /**
     * Receives a language, a package id and a validity flag; only a true flag opens the detail
     * screen, forwarding the teacher and child flags, otherwise a short toast is shown.
     */
    override fun hasAuth(lang: String, masterId: String, valid: Boolean) {
        if (valid) {
            val intent = Intent(this, CourseActivityDetailActivity::class.java)
            // The detail screen reads the language as an Int extra.
            intent.putExtra("lang", lang.toInt())
            intent.putExtra("masterId", masterId)
            intent.putExtra("teacher", teacher)
            intent.putExtra("isChildActivityies", isChildActivityies as Serializable?)
            startActivity(intent)
        } else {
            ToastUtils.showShort("您无权限访问")
        }
    }

    fun initData() {
        isChildActivityies = intent.getBooleanExtra("isChildActivityies", false)
        // The Int extra defaults to 0, so with no extra the request goes out with "0" and the
        // English label shows until the reply sets the real language.
        lang = intent.getIntExtra("lang", 0).toString()
        masterId = intent.getStringExtra("masterId").toString()
        mPresenter.getActivitPackageDetail(lang, masterId)

        if (lang != "2") {
            rv_language.text = getString(R.string.screen_english)
        } else {
            rv_language.text = getString(R.string.screen_chinese)
        }
    }

    fun initView() {
        adapter = CourseActivityPackageDetailAdapter()
        adapter!!.setList(datas)
        layoutManager = LinearLayoutManager(this)
        // The divider follows the layout manager's orientation, which is vertical by default.
        decoration = DividerItemDecoration(this, layoutManager!!.orientation)
        decoration!!.setDrawable(this.resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_package_details.layoutManager = layoutManager
        rv_package_details.addItemDecoration(decoration!!)
        rv_package_details.adapter = adapter
    }

    fun collectedCourse() {
        // Refetches the package with the current lang and masterId, so the header, list and
        // collection icon are redrawn from a fresh reply.
        mPresenter.getActivitPackageDetail(lang, masterId)
    }

    fun setListener() {
        // Each tap resets masterId to the package's own id, then requests the detail of the tapped
        // activity; tapping position 2 sends datas[2].activityId with the current lang.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            type = courseActivityPackageDetailBean!!.type
            masterId = courseActivityPackageDetailBean!!.masterId.toString()
            var activityMasterId = masterId
            datas[position]?.let {
                activityMasterId = it.activityId.toString()
            }
            mPresenter.getActivitDetail(lang, activityMasterId)
        }
        material_library.setOnClickListener {
            val intent = Intent(this, CourseActivityPackageDetailMaterialActivity::class.java)
            // Copies datas so the Serializable extra holds its own list rather than the adapter's
            // backing list.
            val activityList: MutableList<CourseActivityPackageDetailBean.ActivityDetail> = mutableListOf()
            activityList.addAll(datas)
            intent.putExtra("activityList", activityList as Serializable)
            startActivity(intent)
        }
        ll_collect.setOnClickListener {
            // Sends the package id with whether it is currently collected, so the presenter can
            // toggle the state.
            mPresenter.collection(masterId, courseActivityPackageDetailBean!!.isCollection != 0)
        }

        ll_language.setOnClickListener {
            changelanguage()
        }
    }

    // Switches to the first listed language other than the current one
    private fun changelanguage() {
        if (languageList == null) {
            return
        }
        for (item in languageList!!) {
            // Entries without a language, or with the current one, are skipped; with entries "1"
            // and "2" and lang "2", entry "1" and its masterId are chosen and the loop stops at
            // break.
            if (item?.language == null) {
                continue
            }
            if (item.language == lang) {
                continue
            }
            lang = item.language!!
            masterId = item.masterId!!
            mPresenter.getActivitPackageDetail(lang, masterId)
            // The label is updated at once from the new lang, before the reloaded detail arrives
            // to set it again.
            if (lang != "2") {
                rv_language.text = getString(R.string.screen_english)
            } else {
                rv_language.text = getString(R.string.screen_chinese)
            }
            break
        }
    }
}
