/*
 * Lets the user pick classes from a grouped list and publish a titled message to them. init binds
 * the toolbar and list views, reads the title and masterId from the launching intent, then asks
 * the presenter for the groups before building the adapter. The presenter hands results back
 * through setMsgSearch, which appends them to the shared datas list. Child taps flip a class's
 * isChecked flag in that same list. The publish button walks every group to gather the checked
 * classIds and toasts if none are chosen; otherwise it passes them, with title and masterId, to
 * the presenter.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchBean
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchParam
import com.dorderia.teacher.ui.course.adapter.ChildActivitiesPublicsAdapter
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger

import javax.inject.Inject

class ChildActivitiesPublicActivity : DaggerActivity(), ChildActivitiesPublicContract.View{

    @Inject
    lateinit var mPresenter: ChildActivitiesPublicPresenter

    /**
     * Shared by the adapter, the child-click handler and the submit handler, so a flag changed
     * here shows in the list after notifyDataSetChanged. Each group's classList entries carry
     * isChecked and classId.
     */
    val datas = mutableListOf<ChildActivitiesMsgSearchBean>()

    var adapter: ChildActivitiesPublicsAdapter? = null
    var decoration: DividerItemDecoration? = null
    var manager: ScrollSpeedLinearLayoutManger? = null

    var isChecked = false


    /**
     * Filled from the intent extras "title" and "masterId" and sent unchanged with the publish
     * request. getStringExtra gives null when an extra is absent.
     */
    var masterId: String? = ""
    var msgTitle: String? = ""
    /**
     * Rebuilt from scratch on each submit, so classes unchecked since the last attempt are not
     * carried over.
     */
    var classIds: MutableList<String>? = mutableListOf<String>()

    lateinit var toolbar_title_text:TextView
    lateinit var toolbar_right_btn:ImageButton
    lateinit var toolbar_submit_btn:Button

    lateinit var elv_child_activities:ExpandableListView
    /**
     * Gives the base activity the content layout and the common toolbar layout. The !! requires a
     * non-null config.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_child_activities_public).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        elv_child_activities = findViewById(R.id.elv_child_activities)
        toolbar_title_text.text = getString(R.string.family_activity)

        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.publish)

        msgTitle = intent.getStringExtra("title")
        masterId = intent.getStringExtra("masterId")

        // The request is issued before initView creates the adapter. setMsgSearch dereferences
        // adapter with !!, so the response must arrive after initView has run.
        initData()
        initView()
        initListener()
    }

    /**
     * Appends rather than replaces, so a second call adds its groups after the existing ones. An
     * empty result still refreshes the list.
     */
    override fun setMsgSearch(msgSearchBeans: MutableList<ChildActivitiesMsgSearchBean>) {
        if(msgSearchBeans.size > 0) {
            datas.addAll(msgSearchBeans)
        }
        adapter!!.setDatas(datas)
        adapter!!.notifyDataSetChanged()
    }
    
    fun initData() {
        this.mPresenter.getMsgSearch()
    }

    fun initView() {
        // The adapter is built over the same datas instance that the handlers mutate in place.
        adapter = ChildActivitiesPublicsAdapter(this@ChildActivitiesPublicActivity, datas)
        adapter!!.setDatas(datas)
        elv_child_activities.setAdapter(adapter!!)
    }

    fun initListener() {
        // Passing null removes the default expand/collapse arrow from each group row.
        elv_child_activities.setGroupIndicator(null)
        // Tapping a class toggles its checked state
        elv_child_activities.setOnChildClickListener(object : ExpandableListView.OnChildClickListener{
            override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // The !! operators require both classList and isChecked to be non-null. For
                // example, group 0, child 2 with isChecked true becomes false.
                val checked = datas.get(groupPosition).classList!!.get(childPosition).isChecked!!
                if(checked) {
                    datas.get(groupPosition).classList!!.get(childPosition).isChecked = false
                } else {
                    datas.get(groupPosition).classList!!.get(childPosition).isChecked = true
                }

                adapter!!.setDatas(datas)
                adapter!!.notifyDataSetChanged()

                // Returning false reports the click as unhandled, so ExpandableListView's default
                // handling still runs.
                return false
            }

        })

        // Collect the ids of all checked classes and publish the message to them
        toolbar_submit_btn.setOnClickListener { view: View? ->
            classIds = mutableListOf<String>()
            // Groups whose classList is null or empty are skipped and add nothing.
            if(datas.size > 0) {
                for (bean: ChildActivitiesMsgSearchBean in datas) {
                    val classList = bean.classList;
                    if(null != classList && classList.size > 0) {
                        for (msc: ChildActivitiesMsgSearchBean.MsgSearchClass in classList ) {
                            val checked = msc.isChecked!!
                            if(checked) {
                                // Ids are collected in list order. Groups [A checked, B] and [C
                                // checked] give [A, C]. A checked class with a null classId would
                                // throw here.
                                classIds!!.add(msc.classId!!)
                            }
                        }
                    }
                }
            }

            // With nothing checked, only a toast appears and no request is sent.
            if(classIds!!.size == 0) {
                ToastUtils.showShort(getString(R.string.select_class))

                return@setOnClickListener
            }

            val param = ChildActivitiesMsgSearchParam()
            param.msgTitle = msgTitle
            param.masterId = masterId
            param.classIds = classIds

            // On a true result, the presenter finishes this activity.
            this@ChildActivitiesPublicActivity.mPresenter.sendParentTaskmsg(param)
        }
    }


}
