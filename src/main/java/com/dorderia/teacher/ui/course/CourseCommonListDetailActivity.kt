/*
 * Sets up a DaggerActivity for a common list detail screen with its own layout and the shared
 * title bar, and implements the view side of CourseCommonListDetailContract. It holds an injected
 * CourseCommonListDetailPresenter that is built with this activity as its view.
 * setCoursePackageListDetail is where a page of activity packages arrives.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListActivityPackage
import com.dorderia.teacher.ui.course.adapter.CourseActivityPackageDetailAdapter

import javax.inject.Inject

/**
 * 公共列表详情
 */
class CourseCommonListDetailActivity : DaggerActivity(), CourseCommonListDetailContract.View {
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_course_common_list_detail)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    @Inject
    lateinit var mPresenter: CourseCommonListDetailPresenter
    var adapter: CourseActivityPackageDetailAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var decoration: DividerItemDecoration
    override fun init(savedInstanceState: Bundle?) {
    }

    override fun setCoursePackageListDetail(getPageList: GetPageListActivityPackage) {
        TODO("Not yet implemented")
    }
}
