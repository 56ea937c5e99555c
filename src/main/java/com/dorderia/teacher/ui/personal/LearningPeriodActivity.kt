/*
 * Lists a class's rating periods and opens a learning-process report for the one tapped. init
 * reads classId and className from the launching intent, sets a vertical LinearLayoutManager and
 * calls initData. initData creates an empty adapter and asks the presenter for periods only when
 * classId is present. setListRatingperiod receives the list, fills the adapter, sets the tap
 * handler and only then attaches the adapter to the RecyclerView.
 */
package com.dorderia.teacher.ui.personal

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity
import com.dorderia.teacher.ui.personal.adapter.LearningPeriodAdapter

import java.util.ArrayList

import javax.inject.Inject

class LearningPeriodActivity : DaggerActivity(), LearningPeriodContract.View {

    /**
     * Both come from intent extras and are null when the caller leaves them out.
     */
    var classId: String? = null
    var className: String? = null
    var ratingPeriodId: String? = null
    var adapter: LearningPeriodAdapter? = null
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var toolbar_title_text: TextView
    lateinit var elv_select_period: RecyclerView
    @Inject
    lateinit var mPresenter: LearningPeriodPresenter

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        elv_select_period = findViewById(R.id.elv_select_period)
        toolbar_title_text.text = getString(R.string.select_semester)
        classId = intent.getStringExtra("classId")
        className = intent.getStringExtra("className")
        elv_select_period.layoutManager = LinearLayoutManager(this)
        initData()
    }


    fun initData() {
        // The adapter is created before the request, and the !! in setListRatingperiod throws if
        // the list arrives before this line has run.
        adapter = LearningPeriodAdapter(this, ArrayList())
        // Inside apply, this is the non-null classId string, not the activity.
        classId?.apply {
            mPresenter.getListRatingperiod(this)
        }
    }

    override fun setListRatingperiod(classRatingPeriods: MutableList<ClassRatingPeriodBean>) {
        adapter!!.setDatas(classRatingPeriods)
        // pos indexes the same list passed to setDatas. For example, tapping the third row sends
        // classRatingPeriods[2] as "periodBean". Inside classId?.apply, this is the class id, so
        // "classId" carries the string.
        adapter!!.setOnItemClickListener { view, pos ->
            if (classRatingPeriods.isNotEmpty()) {
                classId?.apply {
                    val intent = Intent(this@LearningPeriodActivity, LearnProcessReportActivity::class.java)
                    intent.putExtra("classId", this)
                    intent.putExtra("className", className)
                    intent.putExtra("periodBean", classRatingPeriods[pos])
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        // Attaching the adapter only here keeps the list empty until data arrives.
        elv_select_period.adapter = adapter
    }

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_learn_select_period_list)
                .toolBarLayoutId(R.layout.layout_title_common)
    }
}
