/*
 * Lets the user tick tags for the current class and returns the whole tag list to the caller. It
 * reads preselected ids from the launching intent and the class id from SPUtils, then asks the
 * presenter to load the class's tags. The presenter hands them back through setTypeList, which
 * pre-checks the matching ids and appends the tags to datas. Taps toggle isChecked on the shared
 * datas entries, and the submit button sends every entry, checked or not, under "tags" with
 * RESULT_OK. Adding a tag through the dialog empties datas before the presenter reloads it,
 * because setTypeList appends rather than replaces.
 */
package com.dorderia.teacher.ui.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.TagBean
import com.dorderia.teacher.ui.moment.adpater.SelectTypesAdapter
import com.dorderia.teacher.widget.dialog.TeacherDialog
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import java.io.Serializable
import javax.inject.Inject

class SelectTypeActivity : DaggerActivity(), SelectTypeContract.View {
    override fun getConfig(config: ActivityConfig): ActivityConfig {
        return config.layoutId(R.layout.activity_select_type)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    var dialog: TeacherDialog? = null
    var datas: ArrayList<TagBean>? = ArrayList()
    var selectTags: ArrayList<String> = ArrayList()
    var classId: String = ""
    /**
     * Ids taken from the launching intent's "tagIds" extra; initData leaves this as an empty list
     * when the extra is absent, so nothing is pre-checked.
     */
    var tagIds: ArrayList<String>? = ArrayList()
    var tagId: String? = ""
    lateinit var rv_types: RecyclerView
    lateinit var ll_add_type: LinearLayout
    var adapter: SelectTypesAdapter? = null
    var isSelect: Boolean = false
    var manager: FlexboxLayoutManager? = null
    var decoration: FlexboxItemDecoration? = null
    @Inject
    lateinit var mPresenter: SelectTypePresenter
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var toolbar_title_text: TextView
    var count = 0
    override fun init(savedInstanceState: Bundle?) {
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.setText(getString(R.string.complate))
        toolbar_title_text.setText(getString(R.string.select_type))
        rv_types = findViewById(R.id.rv_types)
        ll_add_type = findViewById(R.id.ll_add_type)
        initData()
        initView()
        initListener()


    }

    override fun onResume() {
        super.onResume()


    }

    fun initData() {
        if (intent.getSerializableExtra("tagIds") != null) {
            // Unchecked cast: the caller must put an ArrayList of id strings under "tagIds", or
            // this cast throws.
            tagIds = intent.getSerializableExtra("tagIds") as ArrayList<String>
        } else {
            tagIds = ArrayList()
        }
        classId = SPUtils.getInstance().getString("classId")
        mPresenter.getTypeList(classId)


    }


    override fun setTypeList(tags: List<TagBean>) {
        if (tags.size > 0) {
            // Pre-check the tags that were passed in as already selected
            for (bean in tags) {
                var id = bean.tagId
                if (tagIds != null) {
                    if (tagIds!!.size > 0) {
                        for (selectedId in tagIds!!) {
                            // Example: with tagIds ["3"] and loaded tags with ids "1" and "3",
                            // only the "3" bean is checked; the break stops at the first matching
                            // id.
                            if (id.equals(selectedId)) {
                                bean.isChecked = true
                                break
                            }

                        }

                    }

                }

            }
            datas!!.addAll(tags)
        } else {
            // An empty response still reaches the adapter update below, so the list keeps showing
            // whatever datas already held.
            ToastUtils.showShort(getString(R.string.no_data_empty))
        }


        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

    fun initView() {
        adapter = SelectTypesAdapter()
        adapter!!.setList(datas!!)
        manager = FlexboxLayoutManager(this)
        decoration = FlexboxItemDecoration(this)
        // If the bg_divider drawable cannot be loaded, the decoration is still added, only without
        // a drawable set here.
        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_divider)
        if (drawable != null) {
            decoration!!.setDrawable(drawable)
        }
        rv_types.layoutManager = manager
        rv_types.addItemDecoration(decoration!!)
        rv_types.adapter = adapter

    }

    fun initListener() {
        // Position is used directly as an index into datas, the same list the adapter was given,
        // so the toggled bean is the row tapped.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (datas!!.get(position).isChecked) {
                datas!!.get(position).isChecked = false

            } else {
                datas!!.get(position).isChecked = true
            }
            adapter!!.setList(datas)
            adapter!!.notifyDataSetChanged()
        }

        toolbar_submit_btn.setOnClickListener {
            val data = Intent()
            selectTags = ArrayList()
            ArrayList<String>()
            if (datas != null) {
                // With an empty list the button does nothing and the screen stays open; otherwise
                // all entries go back, and the caller reads isChecked to tell which are selected.
                if (datas!!.size > 0) {
                    data.putExtra("tags", datas as Serializable)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }

        }
        ll_add_type.setOnClickListener {
            dialog = TeacherDialog(this)
            dialog!!.builder().setTitle(getString(R.string.add_type)).setDialogWidth(0.75f)
                    .setHint(getString(R.string.input_type_name))
                    .setPositiveButton(getString(R.string.submit)) {
                        run {
                            // The name is only trimmed before sending, so an empty name still goes
                            // to the presenter.
                            var name = dialog!!.edit_text.text.toString().trim()
                            // The list is reloaded from the server after the tag is added
                            if (datas != null) {
                                if (datas!!.size > 0) {
                                    datas!!.clear()
                                }
                            }
                            // The presenter reloads the list after both success and failure, which
                            // refills the datas cleared above.
                            mPresenter.addType(classId, name)


                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        run {

                        }
                    }.show()


        }


    }


}
