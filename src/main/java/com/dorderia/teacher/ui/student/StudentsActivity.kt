/*
 * Lets the user pick students from a list and hands the picks back to the screen that opened it.
 * Each ChildInfoBean in datas carries its own isChecked flag. Row taps and the select-all row both
 * flip these flags, while count tracks how many are checked and feeds the submit button's label.
 * After flags change, notifyDataSetChanged redraws the rows from the same beans. Pressing submit
 * collects the checked beans, returns them under the "selectStudents" extra with RESULT_OK and
 * closes the screen.
 */
package com.dorderia.teacher.ui.student

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ChildBean
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.ui.moment.MomentsActivity
import java.io.Serializable
import javax.inject.Inject

class StudentsActivity : DaggerActivity(),StudentsContract.View{

    var child: ChildBean.Child? = null
    /**
     * The click handlers read datas[position], so the rows must stay in the same order as this
     * list.
     */
    var datas: ArrayList<ChildInfoBean>? = ArrayList()
    var selectStudents: ArrayList<ChildInfoBean> = ArrayList()

    lateinit var toolbar_title_text:TextView
    lateinit var toolbar_right_btn:ImageButton
    lateinit var toolbar_submit_btn:Button
    lateinit var rv_students:RecyclerView
    lateinit var ll_select_student:LinearLayout
    lateinit var checkbox:CheckBox
    var adapter : ClassStudentsAdapter? = null
    var decoration: DividerItemDecoration? = null
    var manager: LinearLayoutManager? = null
    /**
     * Running number of checked beans, kept in step by hand on every toggle rather than recounted;
     * it appears in the submit label as "(n)".
     */
    var count = 0
    //isSelect 标识是否是全选 checkBox只有两态
    var isSelect = false

    @Inject
    lateinit var mPresenter: StudentsPresenter

    override fun getConfig(config: ActivityConfig): ActivityConfig {
        return config.layoutId(R.layout.activity_students).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_students = findViewById(R.id.rv_students)
        ll_select_student = findViewById(R.id.ll_select_student)
        checkbox = findViewById(R.id.checkbox)

        toolbar_right_btn.visibility = View.GONE
        toolbar_submit_btn.visibility = View.VISIBLE
        // Starts at zero to match count, since no bean is checked yet.
        toolbar_submit_btn.text = getString(R.string.complate) + " (0) "

        val adapter = ClassStudentsAdapter().also {
            it.setList(datas!!)
        }
        val manager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this, manager.orientation)
        val dra = ContextCompat.getDrawable(this, R.drawable.shape_rv_divider_height4)
        // getDrawable can return null, and the divider then keeps its default drawable.
        if (dra != null) decoration.setDrawable(dra)
        rv_students.layoutManager = manager
        rv_students.addItemDecoration(decoration)
        rv_students.adapter = adapter
         adapter.setOnItemClickListener { adapter, view, position ->
             val bean = datas!![position]
             //点击选中再点击取消
             if (datas!![position].isChecked) {
                 datas!![position].isChecked = false
                 if (count > 0) count -= 1
                 else count = 0
             } else {
                 datas!![position].isChecked = true
                 count += 1
             }
             toolbar_submit_btn.text = getString(R.string.complate) + " (" + count + ") "
             adapter.notifyDataSetChanged()
        }

        toolbar_submit_btn.setOnClickListener {
            val intent = Intent(this, MomentsActivity::class.java)
            // Rebuilt on each press so that earlier presses leave no stale entries.
            selectStudents = ArrayList<ChildInfoBean>()
            // With an empty list the press does nothing and the screen stays open; if no row is
            // checked, an empty selection is still returned.
            if (datas != null && datas!!.isNotEmpty()) {
                datas!!.forEach { childInfoBean ->
                    if (childInfoBean.isChecked) {
                        selectStudents.add(childInfoBean)
                    }
                }
                // The cast picks the Serializable overload of putExtra; the receiver reads the
                // list back under the key "selectStudents".
                intent.putExtra("selectStudents", selectStudents as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        ll_select_student.setOnClickListener {
            if (datas !=null && datas!!.isNotEmpty()) {
                // isSelect decides which way the toggle goes; it changes only in this handler, not
                // on single-row taps.
                if (isSelect) {
                    checkbox.isChecked = false
                    isSelect = false
                    // Decrements once per bean with a floor at zero; since count never exceeds the
                    // list size it ends at 0, e.g. 3 beans with count 2 go 1, 0, 0.
                    datas!!.forEach {
                        it.isChecked = false
                        if (count > 0) count -= 1
                        else count = 0
                    }
                    checkbox.buttonDrawable = getDrawable(R.drawable.ic_uncheck_gray)
                } else {
                    isSelect = true
                    // Only unchecked beans add to count, so with 3 beans and 1 already checked,
                    // count goes from 1 to 3 rather than 4.
                    datas!!.forEach {
                        // only items not already checked add to the count
                        if (!it.isChecked) count += 1
                        it.isChecked = true
                    }
                    checkbox.isChecked = true
                    checkbox.buttonDrawable = getDrawable(R.drawable.ic_checked)
                }
                toolbar_submit_btn.text = getString(R.string.complate) + " (" + count + ") "
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Returns this screen itself as the Activity.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun setChildList(childList: MutableList<ChildBean.Child>?) {

    }

}
