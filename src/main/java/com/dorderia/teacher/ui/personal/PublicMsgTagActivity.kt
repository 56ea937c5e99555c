/*
 * Shows message tags fetched through the presenter as a wrapping list, lets the user toggle each
 * tag's checked flag, and returns the checked tags to the caller. init binds the toolbar and list
 * views, asks the presenter for tags, builds the adapter around the shared datas list, and then
 * attaches listeners. setTagList later appends the server tags to that same list and redraws it.
 * On submit, the names of checked tags are joined with commas and their ids collected, and both
 * are handed back through setResult before the screen closes.
 */
package com.dorderia.teacher.ui.personal

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TagListMsgBean
import com.dorderia.teacher.ui.personal.adapter.PublicMsgTagListAdapter
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import javax.inject.Inject

/**
 *公告标签
 */
class PublicMsgTagActivity : DaggerActivity(), PublicMsgTagContract.View{

    @Inject
    lateinit var mPresenter: PublicMsgTagPresenter
    var manager : FlexboxLayoutManager? = null
    var decoration : FlexboxItemDecoration? = null
    var adapter : PublicMsgTagListAdapter? = null
    lateinit var toolbar_title_text : TextView
    lateinit var toolbar_right_btn : ImageButton
    lateinit var toolbar_submit_btn : Button
    lateinit var rv_types : RecyclerView
    /**
     * Ids of the checked tags as strings. The list is recreated on every submit and returned under
     * the "tagIds" extra.
     */
    var selectTags = ArrayList<String>()
    var isSelect = false
    var count = 0
    var classId = ""

    /**
     * The one list that the adapter, the click handler and the submit handler all read; setTagList
     * appends to it rather than replacing it.
     */
    var datas :MutableList<TagListMsgBean> = mutableListOf()

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_public_msg_tag).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_types = findViewById(R.id.rv_types)

        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.complate)
        toolbar_title_text.text = "消息标签"

        initData()
        initView()
        initListener()
    }

    /**
     * 标签列表
     */
    override fun setTagList(tagList: List<TagListMsgBean>) {
        // An empty server result leaves the current items as they are and only shows a toast.
        if (tagList.isNotEmpty()) {
            datas!!.addAll(tagList)
        } else {
            ToastUtils.showShort(getString(R.string.no_data_empty))
        }

        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

    fun initData() {
        mPresenter.getTagList()
    }



    fun initView() {

        adapter = PublicMsgTagListAdapter()
        adapter!!.setList(datas)
        manager = FlexboxLayoutManager(this)
        // The decoration draws the bg_divider drawable between items; if getDrawable returns null,
        // the decoration is still added, just without that drawable.
        decoration = FlexboxItemDecoration(this)

        ContextCompat.getDrawable(this, R.drawable.bg_divider)?.let {
            decoration!!.setDrawable(it)
        }
        rv_types.layoutManager = manager
        rv_types.addItemDecoration(decoration!!)
        rv_types.adapter = adapter
    }

    fun initListener() {
        // position indexes datas directly, so flipping isChecked there and redrawing the whole
        // list keeps the list and the screen in step.
        adapter!!.setOnItemClickListener { _, _, position ->
                val select : Boolean = datas!!.get(position).isChecked!!
                if (select) {
                    datas!!.get(position).isChecked = false
                } else {
                    datas!!.get(position).isChecked = true
                }
                adapter!!.setList(datas)
                adapter!!.notifyDataSetChanged()
        }

        toolbar_submit_btn.setOnClickListener {
            val intent = Intent(this, PublicNotifyActivity::class.java)
            selectTags = ArrayList()
            val builder : StringBuilder = StringBuilder()
            var tagName : String = ""
            var ids = ArrayList<String>()

            if (datas!=null&&datas!!.size > 0) {
                if (datas!= null && datas!!.size > 0) {

                    for (bean : TagListMsgBean in datas!!) {
                        // A checked tag with an empty name still contributes its id but adds
                        // nothing to the name string.
                        if (bean.isChecked!!) {

                            if (TextUtils.isEmpty(bean.tagName)) {
                                builder.append("")
                            } else {
                                builder.append(bean.tagName).append(",")
                            }
                            selectTags.add(bean.id.toString())
                        }
                    }
                    // A non-empty builder always ends with a comma, so cutting at the last comma
                    // drops only that comma. For example, checked tags A and B give "A,B," and
                    // become "A,B"; if no checked tag has a name, tagName stays "".
                    if (!TextUtils.isEmpty(builder.toString())) {
                        tagName = builder.toString()
                        tagName = tagName.substring(0, tagName.lastIndexOf(","))
                    }
                }
            }
            // The caller receives tagName as a String and tagIds as an ArrayList of Strings,
            // together with RESULT_OK.
            intent.putExtra("tagName",tagName)
            intent.putExtra("tagIds",selectTags)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
