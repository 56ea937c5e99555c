/*
 * Shows the current class's rating periods and opens LearnProcessReportActivity for the period
 * tapped. classId and className are first read from the activity intent, but initData and onResume
 * overwrite them from SPUtils, so the stored values win. The presenter is asked for periods on
 * init and again on every resume. Its result comes back through setListRatingperiod, which fills
 * the adapter, sets the click handling and attaches the adapter.
 */
package com.dorderia.teacher.ui.moment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity
import com.dorderia.teacher.ui.personal.LearningPeriodContract
import com.dorderia.teacher.ui.personal.adapter.LearningPeriodAdapter
import javax.inject.Inject

class MomentPeriodFragment : DaggerFragment(), LearningPeriodContract.View {

    lateinit var elv_select_period: RecyclerView

    @Inject
    lateinit var mPresenter: MomentPeriodPresenter
    var adapter: LearningPeriodAdapter? = null

    var classId : String? = null
    var className : String? = null

    var ratingPeriodId : String? = null

    override fun getConfig(config: FragmentConfig): FragmentConfig {
        return config
            .layoutId(R.layout.fragment_moment_period)
    }

    override fun init(savedInstanceState: Bundle?) {

        // The layout manager is set here, but the adapter is attached only once results arrive.
        elv_select_period = findView(R.id.elv_select_period) as RecyclerView
        classId = this.activity?.intent?.getStringExtra("classId")
        className = this.activity?.intent?.getStringExtra("className")

        elv_select_period.layoutManager = LinearLayoutManager(activity)

        initData()
    }

    override fun onResume() {
        super.onResume()

        // Reloading from SPUtils on every resume picks up a class change stored elsewhere; a null
        // classId skips the request. On first show, both initData and onResume send it.
        classId = SPUtils.getInstance().getString("classId")
        className = SPUtils.getInstance().getString("className")

        if (mPresenter != null && classId != null) {
            mPresenter.getListRatingperiod(classId!!)
        }
    }

    fun initData() {

        // The adapter must exist before the first result, since setListRatingperiod dereferences
        // it with `!!`.
        adapter = LearningPeriodAdapter(activity, ArrayList<ClassRatingPeriodBean>())

        classId = SPUtils.getInstance().getString("classId")
        className = SPUtils.getInstance().getString("className")

        if (mPresenter != null && classId != null) {
            mPresenter.getListRatingperiod(classId!!)
        }
    }

    override fun setListRatingperiod(classRatingPeriods: MutableList<ClassRatingPeriodBean>) {
        adapter!!.setDatas(classRatingPeriods)
        // The listener is replaced on each result and captures that result's list, so position
        // indexes the latest periods.
        adapter!!.setOnItemClickListener { view, position ->

            // 期间列表存在，跳转到学习过程报告页面
            if (classRatingPeriods.size > 0) {

                // 班级id 不存在返回
                if (classId == null) {
                    return@setOnItemClickListener
                }

                // 打开学习过程报告页面
                val intent = Intent(activity, LearnProcessReportActivity::class.java)
                intent.putExtra("classId", classId)
                intent.putExtra("className", className)
                intent.putExtra("periodBean", classRatingPeriods[position])
                ActivityUtils.startActivity(intent)
            }
        }
        elv_select_period.adapter = adapter
    }
}
