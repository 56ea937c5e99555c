/*
 * Lists the children of a class in a pull-to-refresh RecyclerView and opens EvaluateActivity for a
 * tapped child. On start it asks the presenter for the class list, takes the first class, then
 * requests that class's children; the results come back through setClassList and onGetChildList.
 * Tapping the header opens a class picker, and onActivityResult either switches class or reloads.
 * classId and datas are shared state: every child request uses classId, and item clicks read from
 * datas.
 */
package com.dorderia.teacher.ui.support.fitness

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassBean
import com.dorderia.teacher.bean.fitnees.FitnessChildBean
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity
import com.dorderia.teacher.ui.support.adapter.FitStudentAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import javax.inject.Inject

class FitStudentsActivity : DaggerActivity(), FitStudentsContract.View {

     var manager : LinearLayoutManager? = null
     var decoration : DividerItemDecoration? = null

    @Inject
    lateinit var mPresenter: FitStudentsPresenter

    lateinit var toolbar_title_text : TextView
    lateinit var toolbar_right_btn : ImageButton
    lateinit var ll_header : LinearLayout
    lateinit var tv_classes: TextView
    lateinit var rv_support : RecyclerView

    /**
     * Created in initAdatper; initListener and onGetChildList dereference it with !!, so they must
     * run after it.
     */
    var adapter : FitStudentAdapter? = null

    /**
     * Backing rows for the adapter; onGetChildList replaces its contents, and the item click reads
     * the tapped child from it by position.
     */
    var datas : ArrayList<FitnessChildBean> = ArrayList()

    lateinit var refreshlayout : SmartRefreshLayout



    /**
     * Start as empty strings and are replaced by the first class from setClassList or by the
     * picker result; reqChildrenList skips the request only when classId is null.
     */
    var classId : String? = ""
    var className : String? = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
         return config!!.layoutId(R.layout.activity_students2)
             .toolBarLayoutId(R.layout.layout_title_common)
    }




    /**
     * Binds the views, builds the list before initListener (which needs adapter), and starts
     * loading with initData.
     */
    override fun init(savedInstanceState: Bundle?) {

        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        ll_header = findViewById(R.id.ll_header)
        tv_classes = findViewById(R.id.tv_classes)
        rv_support = findViewById(R.id.rv_support)
        refreshlayout = findViewById(R.id.refreshlayout)

        toolbar_title_text.setText(getText(R.string.fitnees));


        initAdatper();
        initData();
        initListener();



        ll_header.setOnClickListener {
            var switch_class_intent = Intent(this, DailyLifeSelectClassListActivity::class.java);
            switch_class_intent.putExtra("classId",classId);
            // Request code 4 is shared with the evaluate screen, so onActivityResult handles both
            // through one branch.
            ActivityUtils.startActivityForResult(
                this,
                switch_class_intent,
                4
            )
        }

        refreshlayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshlayout.setReboundDuration(50);//回弹动画时长（毫秒）
        refreshlayout.setHeaderHeight(100f);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshlayout?.setRefreshHeader(ClassicsHeader(this));
        refreshlayout?.setRefreshFooter(ClassicsFooter(this));


        // Pull-to-refresh refetches the children of the current classId; onGetChildList ends the
        // refresh animation.
        refreshlayout?.setOnRefreshListener {
            reqChildrenList()
        }
        refreshlayout?.setOnLoadMoreListener {
        }

    }

    fun initAdatper(){
        manager = LinearLayoutManager(this)
        decoration = DividerItemDecoration(this, manager!!.orientation)
        var drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)
        if (drawable != null) {
            decoration!!.setDrawable(drawable)
        }
        adapter = FitStudentAdapter()
        adapter!!.setList(datas)
        rv_support.layoutManager = manager
        rv_support.addItemDecoration(decoration!!)
        rv_support.adapter = adapter

    }
    fun initData(){
        mPresenter.getClassList()
    }

    override fun setClassList(classList: List<ClassBean>) {
        // An empty list leaves classId unchanged and sends no child request, so the list stays
        // empty; otherwise the class at index 0 becomes the current class.
        if (classList.size > 0) {

            classId = classList.get(0).classId
            className = classList.get(0).className
            tv_classes.setText(if (TextUtils.isEmpty(className)) "" else className);

            reqChildrenList()
        }
    }



    fun initListener(){
        // position indexes datas, which matches the adapter rows because onGetChildList resets the
        // adapter from datas after each change.
        adapter!!.setOnItemClickListener { adapter , view , position ->
           var bean = datas.get(position)
            var evaluateIntent = Intent(this, EvaluateActivity::class.java)
            evaluateIntent.putExtra("classId",classId)
            evaluateIntent.putExtra("childId",bean.childId)
            evaluateIntent.putExtra("nick",bean.nick)
            evaluateIntent.putExtra("headUrl",bean.headUrl)
            ActivityUtils.startActivityForResult(this,evaluateIntent, 4)
        }


    }

    fun reqChildrenList(){
        // A null classId, as when a result Intent has no classId extra, sends no request.
        classId?.let {
            mPresenter.getChildList(it)
        }
    }

    /**
     * A null list keeps the current rows; a non-null one, even if empty, replaces them all. Either
     * way the refresh ends and the footer shows no more data, since the whole list arrives in one
     * response.
     */
    override fun onGetChildList(childList: List<FitnessChildBean>?) {
        if(childList !=null){
            datas.clear()
            childList?.let { datas.addAll(it) }
            adapter!!.setList(datas);
            adapter!!.notifyDataSetChanged();
        }
        refreshlayout.finishRefresh()
        refreshlayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
    }

    /**
     * RESULT_OK with code 4 takes the chosen class from the returned extras and reloads it; any
     * other result, such as a cancelled picker, reloads the current class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode ==  4) {
                classId = data!!.getStringExtra("classId");
                className = data!!.getStringExtra("className");
                tv_classes.setText(className)

                tv_classes.setText(if (TextUtils.isEmpty(className)) "" else className);

                reqChildrenList();
            }
        } else {
            reqChildrenList();
        }
    }
}
