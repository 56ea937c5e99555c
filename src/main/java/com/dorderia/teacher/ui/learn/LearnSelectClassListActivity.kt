/*
 * Shows the classes from getMyListClass as an expandable list of ProviderClassBean groups with
 * ClassDto children, and opens LearningPeriodActivity for the tapped class. init binds the views,
 * asks the presenter for classes, builds the adapter over datas and wires the click listener. A
 * child click checks that one class, stores its id and name, then asks for its rating periods.
 * setListRatingperiod navigates only when at least one period comes back. datas is shared by the
 * activity and the adapter and is refreshed with setDatas plus notifyDataSetChanged.
 */
package com.dorderia.teacher.ui.learn

import android.content.Intent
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
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ClassRatingPeriodBean
import com.dorderia.teacher.bean.ProviderClassBean
import com.dorderia.teacher.ui.learn.adapter.LearnSelectClassAdapter
import com.dorderia.teacher.ui.personal.LearningPeriodActivity
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger
import javax.inject.Inject

/**
 * Describe:选择班级
 * Des:选择班级
 */
class LearnSelectClassListActivity : DaggerActivity() ,LearnSelectClassContract.View{
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_learn_select_class_list).toolBarLayoutId(R.layout.layout_title_common)
    }
    lateinit var toolbar_title_text:TextView
    lateinit var toolbar_right_btn:ImageButton
    var manager: ScrollSpeedLinearLayoutManger? = null
    var decoration: DividerItemDecoration? = null
    lateinit var adapter: LearnSelectClassAdapter
    lateinit var elv_select_class: ExpandableListView
    lateinit var toolbar_submit_btn: Button
    /**
     * setMyListClass only appends to this list and never clears it.
     */
    val datas: MutableList<ProviderClassBean> = mutableListOf()
    var selectClasss: MutableList<ProviderClassBean.ClassDto> = mutableListOf()
    /**
     * Set from the last clicked child, read by setListRatingperiod for the intent extras, and
     * matched by setMyListClass to pre-check a child.
     */
    var classId:String?=null
    var className:String?=null
    var ratingPeriodId:String ?= null
    val mRatingPeriods: MutableList<ClassRatingPeriodBean> = mutableListOf()

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        elv_select_class = findViewById(R.id.elv_select_class)

        //设置标题内容
        toolbar_title_text.text = getString(R.string.select_class)

        initData()
        initView()
        initListener()

    }
    @Inject
    lateinit var mPresenter: LearnSelectClassPresenter
    fun initData() {
        mPresenter.getMyListClass()
    }

    fun initView() {
        adapter = LearnSelectClassAdapter(this,datas)
        adapter.setDatas(datas)
        elv_select_class.setAdapter(adapter)
    }

    fun initListener(){
        elv_select_class.setGroupIndicator(null)
        elv_select_class.setOnChildClickListener(object : ExpandableListView.OnChildClickListener{
            override fun onChildClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {
                //勾选当前项并去掉其他选中状态
                for (groupData in datas) {
                    if (groupData != null) {
                        val list = groupData.getList() ?: continue
                        for (childData in list) {
                            childData.setChecked(false)
                        }
                    }
                }
                // The tapped child is checked only after every child is cleared, so at most one
                // class is checked across all groups. For example, tapping group 1, child 2
                // unchecks everything, then checks datas[1].list[2].
                datas[groupPosition].getList()!![childPosition].setChecked(true)
                selectClasss = mutableListOf()
                classId= datas[groupPosition].getList()!![childPosition].classId
                className= datas[groupPosition].getList()!![childPosition].className
                ratingPeriodId=datas[groupPosition].getProviderId()
                adapter.setDatas(datas)
                adapter.notifyDataSetChanged()
                // Collapsing and then re-expanding the tapped group redraws its children with the
                // new check marks and leaves the group open.
                elv_select_class.collapseGroup(groupPosition)
                elv_select_class.expandGroup(groupPosition)

                // 条目点击事件
                if (classId == null) {
                    // A child without a classId stops here, so no period request is sent.
                    return false
                }
                mPresenter.getListRatingperiod(classId!!)

                // Returning false reports the click as not consumed.
                return false
            }

        })

        //展开所有
        val groupCount = datas.size
        // This expands only the groups already in datas; setMyListClass expands the groups it
        // adds.
        for (i in 0 until groupCount) {
            elv_select_class.expandGroup(i)
        }

    }

    override fun setMyListClass(providerClassBeans: List<ProviderClassBean>) {
        if (providerClassBeans.size > 0) {
            datas.addAll(providerClassBeans)
            for (bean in providerClassBeans) {
                if (bean.list == null) continue

                if (bean.list!!.size > 0) {
                    for (dto in bean.list!!) {
                        val classId = dto.classId
                        // Matching is skipped while no classId is stored, so no child is
                        // pre-checked then. Otherwise the first child in each group with an equal
                        // classId is checked and its name is kept.
                        if (TextUtils.isEmpty(this.classId)) continue
                        if (this.classId.equals(classId)) {
                            this.className = dto.className
                            dto.setChecked(true)
                            break
                        }
                    }
                }
            }
        }

        // The adapter refresh and the expand loop run even when the result is empty.
        adapter.setDatas(datas)
        adapter.notifyDataSetChanged()
        //展开所有
        for (i in 0 until datas.size) {
            elv_select_class.expandGroup(i)
        }
    }

    override fun setListRatingperiod(classRatingPeriods: List<ClassRatingPeriodBean>) {
        if(classRatingPeriods.size>0){
            // Navigation needs the stored classId. The period list is not passed on; the intent
            // carries only classId and className as extras.
            if (classId == null) {
                return
            }
            //跳转类下的周期列表
            val intent = Intent(this, LearningPeriodActivity::class.java)
            intent.putExtra("classId",classId);
            intent.putExtra("className",className);
            ActivityUtils.startActivity(intent)
        }else{
            // With no periods, a short toast is shown and the screen stays open.
            ToastUtils.showShort("暂无学期")
        }
    }
}
