/*
 * Shows the teacher's point balance in a list header, with the point history as rows below it.
 * Pulling down to refresh reloads both. init builds the views and adapter, then asks
 * MyScorePresenter for the balance and the log list. The presenter answers through setMyScore and
 * setMyScoreLogs. The header's buttons open the rules page, at the URL from the last balance
 * response, or the points mall.
 */
package com.dorderia.teacher.ui.personal

import android.content.Intent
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
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.IntegralLog
import com.dorderia.teacher.bean.ScoreInfo
import com.dorderia.teacher.ui.home.BannerWebActivity
import com.dorderia.teacher.ui.personal.points.PointsMallActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import javax.inject.Inject

class MyScoreActivity : DaggerActivity(),MyScoreContract.View {

    @Inject
    lateinit var mPresenter : MyScorePresenter
    lateinit var toolbar_title_text : TextView
    lateinit var toolbar_right_btn : ImageButton
    lateinit var toolbar_submit_btn : Button
    lateinit var rv_my_scores : RecyclerView
    lateinit var srl_score : SmartRefreshLayout
    /**
     * The adapter gets this single list instance in initAdapter, and later responses refill it in
     * place rather than replacing it.
     */
    var scoreLogs : MutableList<IntegralLog>? = ArrayList()
    var adapter : MyScoreAdapter? = null
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    var tv_myscore : TextView? = null
    /**
     * Link for the rules page; it stays empty until a balance response carries a non-null url.
     */
    var urlStr : String = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_my_score)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)

        rv_my_scores = findViewById(R.id.rv_my_scores)
        srl_score = findViewById(R.id.srl_score)

        toolbar_title_text.text = getText(R.string.my_score)

        // The adapter has to exist before setupHeader attaches the header to it. The header has to
        // exist before reqData, so that setMyScore has tv_myscore to write into.
        initAdapter()

        setupHeader()

        initSrl()

        reqData()

    }

    private fun initAdapter(){
        adapter = MyScoreAdapter()
        adapter!!.setList(scoreLogs)
        manager = LinearLayoutManager(this)
        decoration = DividerItemDecoration(this, manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_1))
        rv_my_scores.layoutManager = manager
        rv_my_scores.addItemDecoration(decoration!!)
        rv_my_scores.adapter = adapter
    }

    private fun setupHeader(){
        val header = layoutInflater.inflate(R.layout.my_score_header, null)
        adapter!!.setHeaderView(header)
        header.isClickable = true
        tv_myscore = header.findViewById<TextView>(R.id.tv_my_score)
        header.findViewById<Button>(R.id.score_rule_btn).setOnClickListener {
            val intent = Intent(this,BannerWebActivity::class.java)
            intent.putExtra("title",getText(R.string.score_rule))
            intent.putExtra("linkUrl",urlStr)
            startActivity(intent)
        }
        header.findViewById<Button>(R.id.score_use_btn).setOnClickListener {
            startActivity(Intent(this, PointsMallActivity::class.java))
        }
    }

    private fun initSrl(){
        // Pulling moves the content half as far as the finger, springs back in 50 ms and uses a
        // header height of 100.
        srl_score.setDragRate(0.5f)
        srl_score.setReboundDuration(50)
        srl_score.setHeaderHeight(100f)
        srl_score.setRefreshHeader(ClassicsHeader(this))
        srl_score.setRefreshFooter(ClassicsFooter(this))
        srl_score.setOnRefreshListener {
            reqData()
        }
    }

    /**
     * Sends the two requests one after the other, and each answer comes back through its own view
     * callback.
     */
    fun reqData(){
        mPresenter.getMyScore()
        mPresenter.getMyScoreLogList()
    }

    override fun setMyScore(score: ScoreInfo) {
        tv_myscore!!.text = score.getAmount().toString()
        if (score.url != null)
            urlStr = score.url!!
        // The balance is also stored on the application instance, where it outlives this screen; a
        // null amount throws here.
        TeacherApplication.instance().currentScore = score.amount!!
    }

    override fun setMyScoreLogs(scoreLogs: ArrayList<IntegralLog>) {
        // Clears and refills the list the adapter already holds, then redraws every row; for
        // example, three new entries replace whatever the previous load showed.
        this.scoreLogs!!.clear()
        this.scoreLogs!!.addAll(scoreLogs)
        adapter!!.setList(this.scoreLogs)
        adapter!!.notifyDataSetChanged()
        // Refresh and load-more are ended only here, so the pull indicator stops when the log list
        // arrives, not when the balance does.
        srl_score.finishRefresh()
        srl_score.finishLoadMore()
    }


}
