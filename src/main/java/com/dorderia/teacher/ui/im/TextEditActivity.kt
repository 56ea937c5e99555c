/*
 * Lets the user type free text and sends it back to the calling screen. init looks up the views,
 * shows the submit button and sets the title, then wires the listeners. A watcher updates a
 * character counter as the text changes. Tapping submit returns the trimmed text under
 * "fileContent" with RESULT_OK and closes the screen. The content field is shared and written by
 * both the watcher and the click handler.
 */
package com.dorderia.teacher.ui.im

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

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.ui.personal.PublicNotifyActivity
import com.google.android.material.textfield.TextInputEditText

/**
 * 输入文字
 */
class TextEditActivity : DaggerActivity() {
  lateinit    var toolbar_title_text: TextView
  lateinit     var toolbar_right_btn: ImageButton
  lateinit     var toolbar_submit_btn: Button
  lateinit     var edt_content: TextInputEditText
  lateinit     var tv_num: TextView
  /**
   * Holds the latest trimmed text. It is overwritten on every edit and again on submit.
   */
  var content: String? = ""
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_text_edit).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        edt_content =  findViewById(R.id.edt_content)
        tv_num =  findViewById(R.id.tv_num)
        toolbar_title_text =  findViewById(R.id.toolbar_title_text)
        toolbar_right_btn =  findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn =  findViewById(R.id.toolbar_submit_btn)
        toolbar_submit_btn.setVisibility(View.VISIBLE)
        toolbar_submit_btn.setText(getString(R.string.complate))
        toolbar_title_text.setText(getString(R.string.input_text))
        // The listeners use the lateinit views, so this call must come after the findViewById
        // lookups above.
        initListener()
    }

    protected fun initListener() {
        edt_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter uses the trimmed length, e.g. "  hi " shows "2/2000". When the
                // trimmed text is empty, the counter text is left as it was.
                content = edt_content.getText().toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    tv_num.setText(content!!.length.toString() + "/2000")
                }
            }
        })
        toolbar_submit_btn.setOnClickListener {
            // Re-reads the field at submit time instead of trusting the watcher, so the result
            // holds the current text even if no edit has fired.
            content = edt_content.getText().toString().trim()
            val intent = Intent(this, PublicNotifyActivity::class.java)
            // Callers read the text from the "fileContent" extra of the result intent.
            intent.putExtra("fileContent",content)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
