/*
 * Shows a read-only list of an activity package's activities in a vertical RecyclerView with white
 * dividers. The list arrives as a serialized extra under "activityList". init binds the views,
 * sets the toolbar title and reads the extra. initView then builds the adapter, layout manager and
 * divider and attaches them to rv_materials, so the views must be bound first.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean
import com.dorderia.teacher.ui.course.adapter.CourseActivityPackageDetailMaterialAdapter

class CourseActivityPackageDetailMaterialActivity : DaggerActivity() {
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_course_package_detail_material)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Starts empty, but init replaces it with the intent extra. It becomes null when the extra is
     * absent, and that null is handed to the adapter as is.
     */
    var datas: ArrayList<CourseActivityPackageDetailBean.ActivityDetail>? = arrayListOf()
    var adapter: CourseActivityPackageDetailMaterialAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rv_materials: RecyclerView
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_materials = findViewById(R.id.rv_materials)
        toolbar_title_text.text = getString(R.string.material_library)

        // A non-list extra fails this cast with an exception, while the element type is not
        // checked here.
        this.datas =
            intent.getSerializableExtra("activityList") as ArrayList<CourseActivityPackageDetailBean.ActivityDetail>?

        initView()
    }

    fun initView() {
        adapter = CourseActivityPackageDetailMaterialAdapter()
        adapter!!.setList(datas)

        layoutManager = LinearLayoutManager(this)
        // The divider follows the layout manager's orientation, vertical by default for
        // LinearLayoutManager, so it is drawn between rows.
        decoration = DividerItemDecoration(this, layoutManager!!.orientation)
        decoration!!.setDrawable(this.resources.getDrawable(R.drawable.shape_rv_divider_white_10))

        rv_materials.layoutManager = layoutManager
        rv_materials.addItemDecoration(decoration!!)
        rv_materials.adapter = adapter
    }


}
