/*
 * Shows class groups in an expandable list, lets the user check classes, and returns the checked
 * classes' ids and joined names to the caller as the activity result. init binds the toolbar
 * views, asks the presenter for the groups, builds the adapter over the shared datas list and
 * attaches listeners. The presenter later calls setMyListClass, which appends to datas and
 * pre-checks the class matching classId; because that method refreshes adapter, it relies on the
 * callback arriving after initView has run. Child clicks flip isChecked on the beans in datas, and
 * the submit button reads those flags back.
 */
package com.dorderia.teacher.ui.personal

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ProviderClassBean
import com.dorderia.teacher.ui.personal.adapter.PublicScopeListAdapter
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger

import javax.inject.Inject

class PublicScopeActivity : DaggerActivity(), PublicScopeContract.View {
    @Inject lateinit var mPresenter: PublicScopePresenter

    var manager: ScrollSpeedLinearLayoutManger? = null
    var decoration: DividerItemDecoration? = null
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var toolbar_title_text: TextView
    lateinit var elv_select_class: ExpandableListView


    /**
     * Loaded classes whose classId equals this value are pre-checked; a child click overwrites it
     * with the tapped class's id.
     */
    var classId: String? =null
    var ratingPeriodId: String? =null

    /**
     * The same list instance is handed to the adapter, so in-place changes here show up after
     * notifyDataSetChanged.
     */
    val datas: MutableList<ProviderClassBean> = arrayListOf()

    var selectClasss: MutableList<ProviderClassBean.ClassDto> = arrayListOf()

    lateinit var adapter: PublicScopeListAdapter

    /**
     * Throws if the framework passes a null config; otherwise sets the content layout and the
     * shared title toolbar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_public_scope)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_right_btn = findViewById<ImageButton>(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById<Button>(R.id.toolbar_submit_btn)
        toolbar_title_text = findViewById<TextView>(R.id.toolbar_title_text)
        elv_select_class = findViewById<ExpandableListView>(R.id.elv_select_class)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.done)
        toolbar_title_text.text = getString(R.string.publish_scope)
        initData()     //初始化相关数据

        initView()      //初始化View

        initListener() //添加监听

    }

    fun initView() {

        adapter = PublicScopeListAdapter(this@PublicScopeActivity, datas)
        adapter.setDatas(datas)
        elv_select_class.setGroupIndicator(null)
        elv_select_class.setAdapter(adapter)

    }

    fun initData() {
        mPresenter.getMyListClass()
    }

    /**
     * Appends to datas rather than replacing it; an empty result leaves datas unchanged but still
     * refreshes the list. In each group, only the first child whose classId equals classId
     * (case-sensitive) is checked, and a blank classId checks nothing.
     */
    override fun setMyListClass(providerClassBeans: List<ProviderClassBean>) {
        if (providerClassBeans.size>0){
            datas.addAll(providerClassBeans)

            for (dto in providerClassBeans){
                if (dto.list!=null && dto.list!!.size >0){
                    for (classDto in dto.list!!){
                        val classId=classDto.classId
                        if (!TextUtils.isEmpty(this.classId) && this.classId.equals(classId,false)){
                            classDto.isChecked =true
                            break
                        }
                    }

                }
            }
        }
        adapter.setDatas(datas)
        adapter.notifyDataSetChanged()
    }
    var classIds: ArrayList<String> = arrayListOf()
    fun initListener() {
        // Collects the ids of checked classes and their names, each followed by a comma; a checked
        // class with a blank name adds its id but no name. Example: checked names A and B build
        // "A,B,", which is cut at the last comma to "A,B". Both extras go onto the intent that
        // launched this activity before it finishes with RESULT_OK.
        toolbar_submit_btn.setOnClickListener(View.OnClickListener {
            classIds = arrayListOf()
            val ids = StringBuilder()
            if (datas != null && datas.size > 0) {
                for (dto in datas) {
                    if (dto.list!=null && dto.list!!.size >0){
                        for (classDto in dto.list!!){
                            if (classDto.isChecked!!){
                                classIds.add(classDto.classId!!)
                                if (TextUtils.isEmpty(classDto.className)){
                                    ids.append("")
                                }else{
                                    ids.append(classDto.className).append(",")
                                }
                            }
                        }

                    }
                }
            }
            var classNames=""
            if (!TextUtils.isEmpty(ids.toString())) {
                classNames=ids.toString().substring(0, ids.toString().lastIndexOf(","))
            }
            intent.putExtra("className",classNames)
            intent.putExtra("classIds",classIds)
            setResult(Activity.RESULT_OK,intent)
            finish()
        })

        elv_select_class.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            // Toggles the tapped class's flag in datas and records its id in classId. Other
            // checked classes stay checked, so several can be selected. Collapsing and
            // re-expanding the group forces its children to redraw, and returning false leaves the
            // click unconsumed.
            override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {

                if (datas[groupPosition].list!![childPosition].isChecked!!) {
                    datas[groupPosition].list!![childPosition].isChecked = false
                } else {
                    datas[groupPosition].list!![childPosition].isChecked = true
                }
                selectClasss = ArrayList()

                classId=datas[groupPosition].list!![childPosition].classId
                val className = datas[groupPosition].list!![childPosition].className
                adapter.setDatas(datas)
                adapter.notifyDataSetChanged()
                elv_select_class.collapseGroup(groupPosition)
                elv_select_class.expandGroup(groupPosition)
                return false
            }
        })

        // Runs once when listeners are attached, so it only covers groups present in datas at that
        // moment.
        for (i in 0..datas.size) {
            elv_select_class.expandGroup(i)
        }
    }
}
