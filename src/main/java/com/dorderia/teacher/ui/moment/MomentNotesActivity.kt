/*
 * Builds an editable list of observation notes, one per student passed in, and lets the teacher
 * open each note in NoteEditActivity before returning the whole list to the caller. init binds the
 * toolbar views, then initView sets up the adapter and RecyclerView, initData fills the list from
 * the intent extras, and setListener wires the clicks. initData needs the adapter that initView
 * creates, so that order must hold. The shared list `datas` is filled by initData and updated by
 * childId in onActivityResult, and the submit button returns it as "personalNoteList" with
 * RESULT_OK.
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
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.NoteBean
import com.dorderia.teacher.ui.moment.adpater.MomentNotesAdapter

class MomentNotesActivity : DaggerActivity() {

    lateinit var toolbar_title_text : TextView
    lateinit var toolbar_right_btn : ImageButton
    lateinit var toolbar_submit_btn : Button
    lateinit var rv_notes : RecyclerView

    var adapter : MomentNotesAdapter? = null
    /**
     * One NoteBean per selected student; this same list is shown, edited in place and returned,
     * and entries are appended without clearing.
     */
    var datas: MutableList<NoteBean>? = ArrayList()
    var manager : LinearLayoutManager? = null
    var decoration : DividerItemDecoration? = null

    var childInfos: ArrayList<ChildInfoBean> = ArrayList()
    /**
     * Holds the last note returned by NoteEditActivity; initData uses a local of the same name
     * instead.
     */
    var noteBean: NoteBean = NoteBean()
    /**
     * Notes handed in by the caller, read only to prefill the notes built in initData.
     */
    var personalNoteList : MutableList<NoteBean>? = ArrayList()

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        // config must be non-null here, or the `!!` throws.
        return config!!
            .layoutId(R.layout.activity_moment_notes)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * The views must be bound before initView runs, since it attaches the manager, divider and
     * adapter to rv_notes.
     */
    override fun init(savedInstanceState: Bundle?) {

        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById<ImageButton>(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById<Button>(R.id.toolbar_submit_btn)
        rv_notes = findViewById<RecyclerView>(R.id.rv_notes)

        toolbar_title_text.text = getString(R.string.observation_notes)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.complate)

        initView()
        initData()
        setListener()
    }

    fun initData() {

        // 获取个人笔记列表
        if (intent.getSerializableExtra("personalNoteList") != null) {
            // Unchecked cast: the extra has to really be an ArrayList of NoteBean, or a
            // ClassCastException is thrown.
            personalNoteList = intent.getSerializableExtra("personalNoteList") as ArrayList<NoteBean>
        } else {
            personalNoteList = ArrayList()
        }

        // 成员列表（全选项）
        if (intent.getSerializableExtra("selectStudents") != null) {
            childInfos = intent.getSerializableExtra("selectStudents") as ArrayList<ChildInfoBean>
        } else {
            childInfos = ArrayList()
        }

        // Each note starts as ratingGuideDesc when isApplication is true, else "", and a non-empty
        // caller note for the same childId overrides it. Example: isApplication true,
        // ratingGuideDesc "A", caller note "B" gives "B"; caller note "" keeps "A".
        if (childInfos.size > 0) {
            childInfos.forEach {

                val childId = it.childId
                val paChildId = it.paChildId
                val firstName = it.firstName
                val lastName = it.lastName

                val noteBean = NoteBean()
                noteBean.childId = childId
                noteBean.paChildId = paChildId
                noteBean.firstName = firstName
                noteBean.lastName = lastName

                // isApplication being null throws a NullPointerException here.
                if (it.isApplication!!) {
                    noteBean.notes = it.ratingGuideDesc
                } else {
                    noteBean.notes = ""
                }

                if (personalNoteList != null && personalNoteList!!.size > 0) {

                    // 查找相同子级
                    val note = personalNoteList!!.firstOrNull { personNote -> personNote.childId == childId }
                    if (note != null) {
                        if (note.notes != null && note.notes != "")
                            noteBean.notes = note.notes
                    }
                }

                datas!!.add(noteBean)
            }
        }

        // adapter was created in initView; calling this first would throw on the `!!`.
        adapter!!.setList(datas)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The adapter starts with the still-empty datas list; the divider drawable is set only when
     * the resource resolves.
     */
    fun initView() {

        adapter = MomentNotesAdapter()
        adapter!!.setList(datas!!)

        // 定义布局管理者
        manager = LinearLayoutManager(this)
        // 定义item分隔符
        decoration = DividerItemDecoration(this, manager!!.orientation)
        // 设置分隔符drawable
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_white_10)
        drawable?.let {
            decoration!!.setDrawable(it)
        }

        // 设置RecyclerView的LayoutManager
        rv_notes.layoutManager = manager
        // 添加分隔符
        rv_notes.addItemDecoration(decoration!!)

        // 设置适配器
        rv_notes.adapter = adapter
    }

    fun setListener() {

        // i indexes datas directly, which works because the adapter was given datas itself, so
        // positions line up.
        adapter!!.setOnItemClickListener { adapter, view, i ->
            // 存在数据，打开编辑页面
            if (datas != null && datas!!.size > 0) {
                // 获取选择实体
                val noteBean = datas!![i]

                // 语言
                val language = SPUtils.getInstance().getString("lang")
                var studentName = ""
                if (!TextUtils.isEmpty(language)) {
                    if (language == "en") //英文
                        studentName = noteBean.firstName + noteBean.lastName
                    else
                        studentName = noteBean.lastName + noteBean.firstName
                }

                val dataBundle = Intent(this, NoteEditActivity::class.java)
                dataBundle.putExtra("note", noteBean)
                dataBundle.putExtra("name", "@$studentName")
                // Request code 8 is the one handled in onActivityResult.
                this.startActivityForResult(dataBundle, 8)
            }
        }

        toolbar_submit_btn.setOnClickListener { view ->

            var intent = Intent()
            // The cast holds because datas was created as an ArrayList and is never reassigned in
            // this class.
            intent.putExtra("personalNoteList", datas as ArrayList<NoteBean>)
            this@MomentNotesActivity.setResult(Activity.RESULT_OK, intent)
            ActivityUtils.finishActivity(this@MomentNotesActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 8 is handled; a missing data intent throws on the `!!`.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                8 -> {

                    noteBean = data!!.getSerializableExtra("personalNote") as NoteBean
                    if (noteBean != null) {

                        if (datas != null && datas!!.size > 0) {
                            // The edited notes are copied into every entry with the same childId,
                            // then the whole list is redrawn.
                            datas!!.forEach {
                                if (it.childId == noteBean.childId) {
                                    it.notes = noteBean.notes
                                }
                            }
                        }

                        adapter!!.setList(datas)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
