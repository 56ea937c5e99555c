/*
 * An Android screen where a teacher enters one child's fitness measurements, sees a level for each
 * item and submits the record. init binds the views, restricts the eight numeric fields, reads the
 * class, child, name and avatar from the launching intent, and asks the presenter for any saved
 * record. When that record arrives, onGetFitnees fills the form, requests every level once and
 * only then attaches text watchers, so that later edits request the levels again. Levels and save
 * results come back through the View callbacks at the bottom. The date used for levels and saving
 * is shared through publishTime, which is set by the date picker or by a loaded record.
 */
package com.dorderia.teacher.ui.support.fitness

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.DateUtils
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.frame.utils.TimeUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.fitnees.FitneesBean
import com.dorderia.teacher.bean.fitnees.FitnessForm
import com.dorderia.teacher.bean.fitnees.FitnessMisForm
import com.dorderia.teacher.bean.fitnees.FitnessScoreForm
import com.dorderia.teacher.utils.ButtonUtil
import com.dorderia.teacher.utils.MoneyValueFilter
import com.dorderia.teacher.widget.circleview.CircleImageView
import com.dorderia.teacher.widget.picker.pickerview.builder.TimePickerBuilder
import com.dorderia.teacher.widget.picker.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class EvaluateActivity : DaggerActivity(), EvaluateContract.View {
    /**
     * Every load, save and level lookup goes through this presenter, and its answers come back
     * through the EvaluateContract.View callbacks implemented below.
     */
    @Inject
    lateinit var mPresenter: EvaluatePresenter

    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button

    lateinit var iv_avatar: CircleImageView
    lateinit var tv_name: TextView
    lateinit var tv_publish_time: TextView
    lateinit var rl_publish_time: RelativeLayout
    lateinit var tv_rcv_height: EditText               //身高
    lateinit var tv_rcv_weight: EditText               //体重
    lateinit var tv_rcv_shuttleRun: EditText          //折返跑
    lateinit var tv_rcv_standingLongJump: EditText    //立定跳远
    lateinit var tv_rcv_ennisThrow: EditText          //网球投准
    lateinit var tv_rcv_sitAndReach: EditText         //坐位体前屈
    lateinit var tv_rcv_balanceBeam: EditText         //平衡木
    lateinit var tv_rcv_doubleJump: EditText          //双脚跳
    lateinit var tv_rcv_evaluation: EditText          //体长测评
    lateinit var tv_rcv_suggest: EditText             //活动建议

    /**
     * Built on the first tap of the date row and kept for reuse, so the null check in
     * showTimePicker decides whether it is built.
     */
    var publishTimePicker: TimePickerView? = null

    /**
     * These level labels are written only by the presenter callbacks: level_body by
     * onGetBodyScore, and the other six by onGetFitScore, matched on itemKey.
     */
    lateinit var level_body: TextView
    lateinit var level_zfp: TextView
    lateinit var level_ldty: TextView
    lateinit var level_wqtz: TextView
    lateinit var level_zwtqq: TextView
    lateinit var level_phm: TextView
    lateinit var level_sjt: TextView

    var fitness: FitneesBean = FitneesBean()

    /**
     * The !! means a null config throws here; a non-null one gets the screen layout and the shared
     * toolbar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
                .layoutId(R.layout.activity_evaluate)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * The order matters: views are bound before initData because it writes tv_name and iv_avatar,
     * and initData runs before reqData because reqData sends the classId and childId that initData
     * reads.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)

        iv_avatar = findViewById(R.id.iv_avatar)
        tv_name = findViewById(R.id.tv_name)
        tv_publish_time = findViewById(R.id.tv_publish_time)
        rl_publish_time = findViewById(R.id.rl_publish_time)
        tv_rcv_height = findViewById(R.id.tv_rcv_height)
        tv_rcv_weight = findViewById(R.id.tv_rcv_weight)
        tv_rcv_shuttleRun = findViewById(R.id.tv_rcv_shuttleRun)
        tv_rcv_standingLongJump = findViewById(R.id.tv_rcv_standingLongJump)
        tv_rcv_ennisThrow = findViewById(R.id.tv_rcv_ennisThrow)
        tv_rcv_sitAndReach = findViewById(R.id.tv_rcv_sitAndReach)
        tv_rcv_balanceBeam = findViewById(R.id.tv_rcv_balanceBeam)
        tv_rcv_doubleJump = findViewById(R.id.tv_rcv_doubleJump)
        tv_rcv_evaluation = findViewById(R.id.tv_rcv_evaluation)
        tv_rcv_suggest = findViewById(R.id.tv_rcv_suggest)

        level_body = findViewById(R.id.level_body)
        level_zfp = findViewById(R.id.level_zfp)
        level_ldty = findViewById(R.id.level_ldty)
        level_wqtz = findViewById(R.id.level_wqtz)
        level_zwtqq = findViewById(R.id.level_zwtqq)
        level_phm = findViewById(R.id.level_phm)
        level_sjt = findViewById(R.id.level_sjt)

        toolbar_title_text.setText(getString(R.string.fitnees))
        toolbar_right_btn.visibility = View.GONE
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.setText(getString(R.string.submit_))

        //筛选数字小数
        tv_rcv_height.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_weight.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_shuttleRun.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_standingLongJump.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_ennisThrow.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_sitAndReach.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_balanceBeam.inputType = android.text.InputType.TYPE_CLASS_PHONE
        tv_rcv_doubleJump.inputType = android.text.InputType.TYPE_CLASS_PHONE

        // Each of the eight measurement fields gets its own filter instance, while the evaluation
        // and suggestion fields stay free text.
        tv_rcv_height.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_weight.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_shuttleRun.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_standingLongJump.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_ennisThrow.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_sitAndReach.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_balanceBeam.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))
        tv_rcv_doubleJump.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(1)))

        // Only the label shows today's date; publishTime stays empty, so save and reqLevel fall
        // back to DateUtils.evlDate(Date()) until the picker or a loaded record sets it.
        var defaultToday = TimeUtils.date2String(Date(), TimeUtils.DATE_YEAR_DAY)

        tv_publish_time.setText(defaultToday)

        rl_publish_time.setOnClickListener {
            showTimePicker()
        }

        initData()

        reqData();
    }

    /**
     * Adds one watcher to each of the eight numeric fields, and each watcher recomputes every
     * level, not just the one that was edited. Every call adds another set of watchers, so a
     * second call would double each level request; onGetFitnees is the only caller.
     */
    fun addEditingListener() {
        tv_rcv_height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // afterTextChanged runs once the edit is in the Editable, so reqLevel reads the new
            // value.
            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_weight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_shuttleRun.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_standingLongJump.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_ennisThrow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_sitAndReach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_balanceBeam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })

        tv_rcv_doubleJump.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reqLevel()
            }
        })
    }

    /**
     * Filled from the intent in initData and sent with every presenter request; they are never
     * changed afterwards.
     */
    var classId = ""
    var childId = ""
    var nickName = ""
    var headUrl = ""

    fun initData() {
        // getStringExtra returns null when the extra is missing, and calling toString() on that
        // null gives the text "null", not an empty string.
        classId = intent.getStringExtra("classId").toString()
        childId = intent.getStringExtra("childId").toString()
        nickName = intent.getStringExtra("nick").toString()
        headUrl = intent.getStringExtra("headUrl").toString()

        tv_name.text = nickName
        GlideUtils.loadRoundImg(this, headUrl, iv_avatar, R.color.color_theme)

        toolbar_submit_btn.setOnClickListener {
            if (!ButtonUtil.isFastDoubleClick(R.id.toolbar_submit_btn)) {
                // The class and child checks only block the submit; when both pass, save builds
                // the form and sends it.
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择班级")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(childId)) {
                    ToastUtils.showShort("请选择孩子")
                    return@setOnClickListener
                }

                save();
            }
        }
    }

    /**
     * A single form instance is reused, and each save overwrites all of its fields before it is
     * sent.
     */
    var form: FitnessForm = FitnessForm()
    var publishTime =""
    fun save() {
        var weight = if (tv_rcv_weight.text.toString().length == 0) 0.0 else tv_rcv_weight.text.toString().toDouble();
        var height = if (tv_rcv_height.text.toString().length == 0) 0.0 else tv_rcv_height.text.toString().toDouble();
        var shuttleRun = if (tv_rcv_shuttleRun.text.toString().length == 0) 0.0 else tv_rcv_shuttleRun.text.toString().toDouble();
        var standingLongJump = if (tv_rcv_standingLongJump.text.toString().length == 0) 0.0 else tv_rcv_standingLongJump.text.toString().toDouble();
        var ennisThrow = if (tv_rcv_ennisThrow.text.toString().length == 0) 0.0 else tv_rcv_ennisThrow.text.toString().toDouble();
        var sitAndReach = if (tv_rcv_sitAndReach.text.toString().length == 0) 0.0 else tv_rcv_sitAndReach.text.toString().toDouble();
        var balanceBeam = if (tv_rcv_balanceBeam.text.toString().length == 0) 0.0 else tv_rcv_balanceBeam.text.toString().toDouble();
        var doubleJump = if (tv_rcv_doubleJump.text.toString().length == 0) 0.0 else tv_rcv_doubleJump.text.toString().toDouble();
        val evaluation = tv_rcv_evaluation.text.toString()
        val suggest = tv_rcv_suggest.text.toString()

        form.classId = classId
        form.childId = childId
        form.weight = weight
        form.height = height
        form.shuttleRun = shuttleRun
        form.standingLongJump = standingLongJump
        form.ennisThrow = ennisThrow
        form.sitAndReach = sitAndReach
        form.balanceBeam = balanceBeam
        form.doubleJump = doubleJump
        form.evaluation = evaluation
        form.suggest = suggest

        var date = DateUtils.evlDate(Date())
        form.date = date
        // publishTime is non-empty after a pick in the date picker or once a saved record is
        // loaded; otherwise the record is dated today via DateUtils.evlDate.
        if(publishTime.length!=0){
            form.date = publishTime
        }
        // The result comes back in onSaveFitnees.
        mPresenter.saveFitnees(form)
    }

    /**
     * Uses the ids set by initData, which is why init calls it after initData.
     */
    fun reqData() {
        mPresenter.getFitnees(classId, childId)
    }

    /**
     * Builds one body form and six item forms, all with the same childId and date, and asks the
     * presenter for each one that has a positive value. A zero item gets no request and its label
     * is cleared. The body request needs both height and weight above zero; otherwise no request
     * is made and level_body keeps its earlier text. For example, height 105 with weight 0 leaves
     * level_body unchanged.
     */
    fun reqLevel() {

        var weight = if (tv_rcv_weight.text.toString().length == 0) 0.0 else tv_rcv_weight.text.toString().toDouble();
        var height = if (tv_rcv_height.text.toString().length == 0) 0.0 else tv_rcv_height.text.toString().toDouble();
        var shuttleRun = if (tv_rcv_shuttleRun.text.toString().length == 0) 0.0 else tv_rcv_shuttleRun.text.toString().toDouble();
        var standingLongJump = if (tv_rcv_standingLongJump.text.toString().length == 0) 0.0 else tv_rcv_standingLongJump.text.toString().toDouble();
        var ennisThrow = if (tv_rcv_ennisThrow.text.toString().length == 0) 0.0 else tv_rcv_ennisThrow.text.toString().toDouble();
        var sitAndReach = if (tv_rcv_sitAndReach.text.toString().length == 0) 0.0 else tv_rcv_sitAndReach.text.toString().toDouble();
        var balanceBeam = if (tv_rcv_balanceBeam.text.toString().length == 0) 0.0 else tv_rcv_balanceBeam.text.toString().toDouble();
        var doubleJump = if (tv_rcv_doubleJump.text.toString().length == 0) 0.0 else tv_rcv_doubleJump.text.toString().toDouble();
        val evaluation = tv_rcv_evaluation.text.toString()
        val suggest = tv_rcv_suggest.text.toString()
        // Uses the same date rule as save, so a level is computed for the date the record will be
        // saved under.
        var date = DateUtils.evlDate(Date())
        if(publishTime.length!=0){
            date = publishTime
        }

        var h = FitnessMisForm()
        h.childId = childId
        h.date = date
        h.height = height
        h.weight = weight

        var zfp = FitnessScoreForm()
        zfp.childId = childId
        zfp.date = date
        // These itemKey strings have to match the ones in onGetFitScore's when, because that is
        // the only way a returned score finds its label.
        zfp.itemKey = "zfp10"
        zfp.inputValue = shuttleRun

        var ldty = FitnessScoreForm()
        ldty.childId = childId
        ldty.date = date
        ldty.itemKey = "ldty"
        ldty.inputValue = standingLongJump

        var wqtz = FitnessScoreForm()
        wqtz.childId = childId
        wqtz.date = date
        wqtz.itemKey = "wqtz"
        wqtz.inputValue = ennisThrow

        var zwtqq = FitnessScoreForm()
        zwtqq.childId = childId
        zwtqq.date = date
        zwtqq.itemKey = "zwtqq"
        zwtqq.inputValue = sitAndReach

        var phm = FitnessScoreForm()
        phm.childId = childId
        phm.date = date
        phm.itemKey = "phm"
        phm.inputValue = balanceBeam

        var sjt = FitnessScoreForm()
        sjt.childId = childId
        sjt.date = date
        sjt.itemKey = "sjt"
        sjt.inputValue = doubleJump

        // Both values must be above zero, so a form with only one of them filled sends nothing.
        if (h.height > 0 && h.weight > 0) {
            mPresenter.getBodyScore(h)
        }
        // For example, a shuttle run of 0.0 (an empty field) clears level_zfp and makes no
        // request, while 8.5 sends zfp10 with inputValue 8.5.
        if (zfp.inputValue > 0) {
            mPresenter.getFitScore(zfp)
        } else {
            level_zfp.text = ""
        }
        if (ldty.inputValue > 0) {
            mPresenter.getFitScore(ldty)
        } else {
            level_ldty.text = ""
        }
        if (wqtz.inputValue > 0) {
            mPresenter.getFitScore(wqtz)
        } else {
            level_wqtz.text = ""
        }
        if (zwtqq.inputValue > 0) {
            mPresenter.getFitScore(zwtqq)
        } else {
            level_zwtqq.text = ""
        }
        if (phm.inputValue > 0) {
            mPresenter.getFitScore(phm)
        } else {
            level_phm.text = ""
        }
        if (sjt.inputValue > 0) {
            mPresenter.getFitScore(sjt)
        } else {
            level_sjt.text = ""
        }
    }

    /**
     * 选择时间
     */

    private fun showTimePicker() {
        // Shows a year, month and day picker over a fixed range. Confirming a date stores it in
        // publishTime and recomputes the levels.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2100, 12, 30)
        // The builder callback and the custom layout are wired only once; later taps reuse the
        // same picker.
        if (publishTimePicker == null) {
            // Called by returnData with the chosen Date. It formats the date like the default
            // label, keeps it for save, shows it, and asks for levels again for the new date.
            publishTimePicker = TimePickerBuilder(this) { date, v ->
                var publishTime = TimeUtils.date2String(date, TimeUtils.DATE_YEAR_DAY)
                this.publishTime = publishTime
                tv_publish_time.text = publishTime
                reqLevel()
            }
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                        val tvSubmit = v.findViewById(R.id.tv_submit) as TextView
                        // returnData sends the wheel selection to the callback above, and only
                        // after that is the picker dismissed.
                        tvSubmit.setOnClickListener {
                            publishTimePicker!!.returnData()
                            publishTimePicker!!.dismiss()
                        }
                        val tvCancel = v.findViewById(R.id.tv_cancel) as TextView
                        // Cancelling only dismisses, so publishTime and the label keep their
                        // earlier values.
                        tvCancel.setOnClickListener { v: View? -> publishTimePicker!!.dismiss() }
                    }
                    .setContentTextSize(18)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "", "", "")
                    .setLineSpacingMultiplier(1.2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(resources.getColor(R.color.color_divider_gray))
                    .setLineSpacingMultiplier(1.6f)
                    .build()
        }
        // Each opening resets the wheels to today, not to the date chosen before.
        val calendar = Calendar.getInstance()
        publishTimePicker!!.setDate(calendar)
        publishTimePicker!!.show()
    }

    /**
     * A null bean does nothing: the form stays empty and no text watchers are attached. A field
     * whose value is 0.0 is left empty, which save reads back as 0.0. For example, a stored height
     * of 0.0 shows nothing, while 102.5 shows "102.5".
     */
    override fun onGetFitnees(bean: FitneesBean?) {
        bean?.let {
            if(it.height!=0.0){
                tv_rcv_height.setText(it.height.toString())
            }
            if(it.weight!=0.0){
                tv_rcv_weight.setText(it.weight.toString())
            }

            if(it.shuttleRun!=0.0){
                tv_rcv_shuttleRun.setText(it.shuttleRun.toString())
            }

            if(it.standingLongJump!=0.0){
                tv_rcv_standingLongJump.setText(it.standingLongJump.toString())
            }

            if(it.ennisThrow!=0.0){
                tv_rcv_ennisThrow.setText(it.ennisThrow.toString())
            }

            if(it.sitAndReach!=0.0){
                tv_rcv_sitAndReach.setText(it.sitAndReach.toString())
            }

            if(it.balanceBeam!=0.0){
                tv_rcv_balanceBeam.setText(it.balanceBeam.toString())
            }
            if(it.doubleJump!=0.0){
                tv_rcv_doubleJump.setText(it.doubleJump.toString())
            }
            // The record's date becomes the one shown and used by save and reqLevel, so saving
            // again updates that record instead of dating it today.
            if(it.date.length!=0){
                var dateS =it.date
                // A date ending in T00:00:00 keeps only the part before it, so the label and
                // publishTime use the same format as the picker.
                dateS= dateS.replace("T00:00:00","")
                tv_publish_time.text=dateS
                publishTime = dateS
            }
            tv_rcv_evaluation.setText(it.evaluation)
            tv_rcv_suggest.setText(it.suggest)
            // The setText calls above ran before any watcher was attached, so they requested
            // nothing. This single reqLevel fetches every level at once, and only after it are the
            // watchers added for later edits.
            reqLevel()
            addEditingListener()
        }
    }

    /**
     * Only a true result shows the toast and closes the screen; false or null leaves the screen
     * open with no message.
     */
    override fun onSaveFitnees(result: Boolean?) {
        if (result == true) {
            ToastUtils.showLong("提交成功");
            finish()
        }
    }

    /**
     * Shows the returned string as it is; the echoed form is not used.
     */
    override fun onGetBodyScore(result: String, form: FitnessMisForm) {
        level_body.text = result
    }

    /**
     * The echoed form's itemKey picks the label. A key not listed here updates nothing, and the
     * Int is shown as plain digits.
     */
    override fun onGetFitScore(result: Int, form: FitnessScoreForm) {
        when (form.itemKey) {
            "zfp10" -> level_zfp.text = result.toString()
            "ldty" -> level_ldty.text = result.toString()
            "wqtz" -> level_wqtz.text = result.toString()
            "zwtqq" -> level_zwtqq.text = result.toString()
            "phm" -> level_phm.text = result.toString()
            "sjt" -> level_sjt.text = result.toString()
        }
    }
}
