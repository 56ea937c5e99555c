/*
 * Edits the text of one note and hands it back to the calling screen. init reads the "name" extra
 * and the serialized "note" NoteBean, fills the editor, and shows a character counter out of 2000
 * that updates on each text change. The submit button writes the trimmed text into that same
 * NoteBean, returns it as "personalNote" with RESULT_OK, and finishes the activity.
 */
package com.dorderia.teacher.ui.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NoteBean

/**
 * note内容的编辑
 */
class NoteEditActivity : DaggerActivity(){


    lateinit var toolbar_title_text: TextView

    lateinit var toolbar_right_btn: ImageButton

    lateinit var toolbar_submit_btn: Button

    lateinit var tv_name: TextView

    lateinit var tv_num: TextView

    lateinit var edt_content: AppCompatEditText

    var name: String? = ""
    var note: NoteBean = NoteBean()
    var noteStr: String? = ""
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_note_edit).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        tv_name = findViewById(R.id.tv_name)
        edt_content = findViewById(R.id.edt_content)
        tv_num = findViewById(R.id.tv_num)
        toolbar_submit_btn.visibility=View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.complate)
        toolbar_title_text.text  = getString(R.string.note)
        //获取姓名
        name = getIntent().getStringExtra("name")
        // The caller must supply a NoteBean under "note"; if the extra is missing or of another
        // type, the cast throws.
        note = getIntent().getSerializableExtra("note") as NoteBean
        // A null or empty name is shown as "".
        if(TextUtils.isEmpty(name)){
            name = ""
        }
        if(note!=null){
            noteStr = note.notes
            if(TextUtils.isEmpty(noteStr)){
                noteStr = ""
            }
        }
        edt_content.text = Editable.Factory.getInstance().newEditable(noteStr)
        tv_name.text = name
        // The counter starts from the stored text, so a note "Hello" shows "5/2000".
        if(noteStr!!.length>0){
            var num: Int = noteStr!!.length
            tv_num.text = "$num/2000"
        }else{
            tv_num.text = "0/2000"
        }

        edt_content.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the raw text including spaces, while submit trims. So "  hi  " shows 6
                // here but is saved as "hi".
                if(s!!.length>0){
                    var num: Int = s.length
                    tv_num.text = "$num/2000"
                }else{
                    tv_num.text = "0/2000"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //完成
        toolbar_submit_btn.setOnClickListener {
            noteStr = edt_content.text.toString().trim()
            val intent = Intent()
            if(TextUtils.isEmpty(noteStr)){
                noteStr = ""
            }
            if(note!=null){
                note.notes = noteStr
                // The result uses the key "personalNote", not the input key "note"; the caller
                // must read that key.
                intent.putExtra("personalNote",note)
            }
            // The result is always RESULT_OK here, even when the text is empty.
            setResult(Activity.RESULT_OK,intent)
            ActivityUtils.finishActivity(this@NoteEditActivity)

        }



    }
}
