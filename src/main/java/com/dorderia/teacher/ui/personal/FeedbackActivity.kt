/*
 * Collects a title, content and contact and sends them to the injected FeedbackPresenter. init
 * binds the views, sets the toolbar title, shows and labels the submit button, then wires that
 * button to submit. submit checks the three fields in order, stops with a toast at the first empty
 * one, and otherwise shows a loading dialog and calls reqFeedBack. feedbackFinished, the view
 * callback, shows a success toast.
 */
package com.dorderia.teacher.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class FeedbackActivity : DaggerActivity(), FeedbackContract.View {
  override fun getConfig(config: ActivityConfig?): ActivityConfig {
    return config!!.layoutId(R.layout.activity_feedback)
      .toolBarLayoutId(R.layout.layout_title_common)
  }

  lateinit var toolbar_right_btn: ImageButton

  lateinit var toolbar_submit_btn: Button

  lateinit var toolbar_title_text: TextView

  lateinit var edit_title: TextInputEditText

  lateinit var edt_content: TextInputEditText

  lateinit var edit_contact: TextInputEditText

  @Inject
  lateinit var mPresenter: FeedbackPresenter


  override fun init(savedInstanceState: Bundle?) {
    this.toolbar_title_text = findViewById<TextView>(R.id.toolbar_title_text)
    this.toolbar_right_btn = findViewById<ImageButton>(R.id.toolbar_right_btn)
    this.toolbar_submit_btn = findViewById<Button>(R.id.toolbar_submit_btn)

    this.edit_title = findViewById<TextInputEditText>(R.id.edit_title)
    this.edt_content = findViewById<TextInputEditText>(R.id.edt_content)
    this.edit_contact = findViewById<TextInputEditText>(R.id.edit_contact)

    this.toolbar_title_text.text = getString(com.tencent.qcloud.tim.uikit.R.string.group_report)
    toolbar_submit_btn.visibility = View.VISIBLE
    toolbar_submit_btn.text = getString(com.tencent.qcloud.tim.uikit.R.string.report_submit)


    initView()
    initListener()

  }


  fun initListener() {
    toolbar_submit_btn.setOnClickListener {
      submit()
    }
  }


  /**
   * A null text becomes null and counts as empty. Only the first missing field is reported: with a
   * blank title and a blank contact, only the title toast appears. Text made only of spaces
   * passes, since isEmpty checks length alone.
   */
  fun submit() {
    val title = edit_title.text?.toString()
    val content = edt_content.text?.toString()
    val contact = edit_contact.text?.toString()
    if (title == null || title.isEmpty()) {
      ToastUtils.showLong(com.tencent.qcloud.tim.uikit.R.string.report_title)
      return
    }
    if (content == null || content.isEmpty()) {
      ToastUtils.showLong(com.tencent.qcloud.tim.uikit.R.string.report_content)
      return
    }
    if (contact == null || contact.isEmpty()) {
      ToastUtils.showLong(com.tencent.qcloud.tim.uikit.R.string.report_contact)
      return
    }
    if (mPresenter != null) {
      showLoadingDialog()
      mPresenter.reqFeedBack(title, content, contact)
    }
  }

  override fun getActivity(): FeedbackActivity {
    TODO("Not yet implemented")
  }

  /**
   * Only shows the success toast; the fields keep their text and the screen stays open.
   */
  override fun feedbackFinished() {
    ToastUtils.showLong(R.string.errcode_success)
  }

  fun initView() {

  }
}
