/*
 * Lets the user pick a template from a list loaded by SelectTemplatesPresenter and hands the pick
 * back to the calling screen. init binds the toolbar and list views, reads the caller's
 * "templateId" extra, asks the presenter for templates and builds the RecyclerView. The presenter
 * later calls setTemplates, which pre-checks the matching bean and appends the list to datas. The
 * same datas list backs the adapter, the item click handler and the submit button, so the
 * isChecked flags on its beans are the selection state.
 */
package com.dorderia.teacher.ui.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TemplateBean
import com.dorderia.teacher.ui.moment.adpater.SelectTemplatesAdapter

import java.io.Serializable

import javax.inject.Inject

/**
 * 选择模板
 */
class SelectTemplatesActivity : DaggerActivity(), SelectTemplatesContract.View {

    @Inject
    lateinit var mPresenter: SelectTemplatesPresenter
    lateinit var toolbar_back_btn: ImageButton
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rv_template: RecyclerView
    var adapter: SelectTemplatesAdapter? = null
    var manager: LinearLayoutManager? = null
    var decoration: DividerItemDecoration? = null
    /**
     * Shared selection state: the adapter shows it, and the click and submit handlers read and
     * flip isChecked on its beans.
     */
    var datas: ArrayList<TemplateBean>? = ArrayList()
    /**
     * Id of the template the caller wants pre-checked; null or empty means no bean is pre-checked.
     */
    var templateId: String? = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
                .layoutId(R.layout.activity_select_templates)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn)
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_template = findViewById(R.id.rv_template)
        toolbar_title_text.text = getString(R.string.select_template)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.complate)
        templateId = intent.getStringExtra("templateId")
        initData()
        initView()
        setListener()
    }

    fun initData() {

        mPresenter.getTemplates()
    }

    fun initView() {
        adapter = SelectTemplatesAdapter()
        adapter!!.setList(datas!!)
        manager = LinearLayoutManager(this)
        decoration = DividerItemDecoration(this, manager!!.orientation)
        // The custom divider is set only if the drawable resolves; otherwise the decoration keeps
        // its default divider.
        val decoration1drawable = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_1)
        if (decoration1drawable != null)
            decoration!!.setDrawable(decoration1drawable)
        rv_template.setLayoutManager(manager)
        rv_template.addItemDecoration(decoration!!)
        rv_template.setAdapter(adapter)
    }

    fun setListener() {
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (datas!![position].isChecked!!) {
                datas!![position].isChecked = false
            } else {
                datas!!.forEach {
                    it.isChecked = false
                }
                datas!![position].isChecked = true
            }
            this.adapter!!.setList(datas)
            this.adapter!!.notifyDataSetChanged()
        }

        toolbar_submit_btn.setOnClickListener { v: View? ->
            val intent = Intent()
            // With an empty list the tap does nothing and the screen stays open. If no bean is
            // checked, RESULT_OK is still sent but without a "selectTemplate" extra, for example
            // after the user unchecks the only checked row.
            if (datas != null && datas!!.isNotEmpty()) {
                // only the first checked template is returned
                for (bean in datas!!) {
                    if (bean.isChecked!!) {
                        intent.putExtra("selectTemplate", bean as Serializable)
                        break
                    }
                }
                setResult(Activity.RESULT_OK, intent)
                ActivityUtils.finishActivity(this)
            }
        }
    }

    override fun setTemplates(templates: List<TemplateBean>) {
        if (templates.size > 0) {
            // pre-check the template passed in by the caller
            for (bean in templates) {
                // TextUtils.isEmpty covers both a null and an empty id, and the loop stops at the
                // first bean whose id matches.
                if (!TextUtils.isEmpty(templateId) && templateId.equals(bean.id)) {
                    bean.isChecked = true
                    break
                }
            }
            showContent()
            // Appends rather than replaces, so datas keeps every list passed to this method.
            datas!!.addAll(templates)
        } else {
            // An empty response leaves datas unchanged and shows the empty state instead.
            showEmpty(getString(R.string.no_data_empty))
        }
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }
}
