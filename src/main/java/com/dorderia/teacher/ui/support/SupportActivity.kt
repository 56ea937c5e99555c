/*
 * Shows a support menu of two entries in a RecyclerView and opens a different screen depending on
 * the entry tapped. `init` binds the toolbar views and list, sets the title, then calls
 * `initAdatper`, `initData` and `initListener` in that order. The order matters because the later
 * two dereference `adapter` with `!!`, which throws unless `initAdatper` has already created it.
 * `datas` is shared: the adapter shows it, and the click listener reads the tapped entry's type
 * from it by position.
 */
package com.dorderia.teacher.ui.support

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.support.SupportItemBean
import com.dorderia.teacher.ui.course.CoursesActivity
import com.dorderia.teacher.ui.support.adapter.SupportAdapter
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity

class SupportActivity : DaggerActivity() {
    /**
     * Assumes the framework passes a non-null config, since `!!` throws on null; the result also
     * supplies the toolbar layout that `init` looks up views in.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_support2)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rv_support: RecyclerView

    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var adapter: SupportAdapter? = null

    /**
     * Rows are shown in list order and the listener indexes this list by adapter position, so the
     * two must stay in the same order.
     */
    var datas = ArrayList<SupportItemBean>()

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_support = findViewById(R.id.rv_support)

        toolbar_title_text.text = getString(R.string.teacher_support)

        // Must run before `initData` and `initListener`, which use `adapter!!` and would throw if
        // it were still null.
        initAdatper()
        initData()
        initListener()
    }

    fun initAdatper() {
        manager = LinearLayoutManager(this)
        // `LinearLayoutManager(this)` is vertical, so dividers are drawn between rows stacked top
        // to bottom.
        decoration = DividerItemDecoration(this, manager!!.orientation)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)
        // If the drawable can't be loaded, the divider keeps its default look instead of failing.
        drawable?.let {
            decoration!!.setDrawable(it)
        }
        adapter = SupportAdapter()
        adapter!!.setList(datas)
        rv_support.layoutManager = manager
        rv_support.addItemDecoration(decoration!!)
        rv_support.adapter = adapter
    }


    fun initData() {
        // This entry leaves `type` at the bean's default, so where it leads depends on that
        // default: only `train` opens courses.
        val bean = SupportItemBean().apply {
            title = getString(R.string.teacher_train)
            image = R.drawable.ico_training
        }
        val bean2 = SupportItemBean().apply {
            type = SupportItemBean.SupportType.fitness
            title = getString(R.string.fitnees)
            image = R.drawable.ico_evl
        }
        datas.add(bean)
        datas.add(bean2)
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

    fun initListener() {
        // `position` indexes `datas`; any type other than `train`, including a null one, falls
        // through to the fitness screen.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            when (datas[position].type) {
                SupportItemBean.SupportType.train -> {
                    toTrain()
                }
                else -> toFitness()
            }
        }
    }

    fun toTrain() {
        val intent = Intent(this, CoursesActivity::class.java)
        // Both targets receive the same "index" extra of 3.
        intent.putExtra("index", 3)
        ActivityUtils.startActivity(intent)
    }

    fun toFitness() {
        val intent = Intent(this, FitStudentsActivity::class.java)
        intent.putExtra("index", 3)
        ActivityUtils.startActivity(intent)
    }
}
