/*
 * Binds one daily-life record category per row and lets the teacher pick among its options. For
 * each item, convert reads the key and shows the matching panel: milk amount and count, bowel
 * counts, nap times, medicine time, or only the option chips. It then scans dailyLifeDetails for
 * the saved entry with the same key and copies its values into the file-level variables and the
 * item's option values. Finally it marks the selected option, builds a nested
 * DailyLifeDetailOptionItemAdapter for the chips, and attaches a watcher that writes the typed
 * milk amount to option 1302. Choices are kept on the item's optionItem list, so they are seen
 * again when the row is rebound.
 */
package com.dorderia.teacher.ui.dailylife.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.DailyLifeDetailBean
import com.dorderia.teacher.bean.DailyLifeDetailItemBean
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity
import com.dorderia.teacher.widget.recycle.FlowLayoutManager
import com.dorderia.teacher.widget.recycle.SpaceItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.ScreenUtils

///基础配置
private var mPictureParameterStyle: PictureParameterStyle? = null

// Values of the item being bound, shared across all convert calls
var amount_of_milkML: Int? = 0
var times_of_milk: Int? = 0

var bowels_diapertimes: Int? = 0
var bowels_times: Int? = 0
var bowels_urinetimes: Int? = 0

var nap_start_time: String? = ""
var nap_end_time: String? = ""

var medicine_time: String? = ""

/**
 * On every bind, dailyLifeDetails is scanned for the first entry whose key equals the row's key.
 * That entry's value is the id of the option that starts selected.
 */
class DailyLifeDetailAdapter(var activity: DailyLifeAddActivity, var dailyLifeDetails: List<DailyLifeDetailBean.DailyLifeDetail>)
    : BaseQuickAdapter<DailyLifeDetailItemBean, BaseViewHolder>(R.layout.item_day_life_detail_list) {

    override fun convert(holder: BaseViewHolder, item: DailyLifeDetailItemBean) {
        val layoutPosition = holder.layoutPosition
        val mediaList = item.localMedias
        val icon = item.icon
        GlideUtils.loadImg(context, icon, holder.getView<ImageView>(R.id.iv_image))
        val key = item.key
        var name = item.name
        if (TextUtils.isEmpty(name)) {
            name = ""
        }
        holder.setText(R.id.tv_item_name, name)

        val rvOptionItem = holder.getView<RecyclerView>(R.id.rv_option_item)
        val ll_bowels = holder.getView<LinearLayout>(R.id.ll_bowels)
        val tv_shit2 = holder.getView<TextView>(R.id.tv_shit2)
        val tv_shit3 = holder.getView<TextView>(R.id.tv_shit3)
        val tv_diaper = holder.getView<TextView>(R.id.tv_diaper)

        val ll_siesta = holder.getView<LinearLayout>(R.id.ll_siesta)
        val tv_sleep = holder.getView<TextView>(R.id.tv_sleep)
        val tv_wake = holder.getView<TextView>(R.id.tv_wake)

        val ll_milk = holder.getView<LinearLayout>(R.id.ll_milk)
        // The watcher from this view's previous bind, kept in its tag under R.id.edt_ml, is
        // removed right after this lookup and before setText runs below. Otherwise the recycled
        // view's old watcher would write this row's text into another item's options.
        val edt_ml = holder.getView<EditText>(R.id.edt_ml)
        (edt_ml.getTag(R.id.edt_ml) as? TextWatcher)?.let { edt_ml.removeTextChangedListener(it) }
        val ll_milk_select = holder.getView<LinearLayout>(R.id.ll_milk_select)
        val tv_milkNum = holder.getView<TextView>(R.id.tv_milk_num)

        val ll_medicine = holder.getView<LinearLayout>(R.id.ll_medicine)
        val tv_medicine = holder.getView<TextView>(R.id.tv_medicine)

        ll_siesta.visibility = View.GONE
        ll_medicine.visibility = View.GONE
        // A new option adapter is created on every bind, and it replaces the one on the recycled
        // RecyclerView near the end of convert.
        val mOptionItemAdapter = DailyLifeDetailOptionItemAdapter()

        // selectId stays 0 unless a saved entry with a matching key is found, in which case it
        // takes that entry's value.
        var selectId: Int? = 0
        val optionItems = item.optionItem

        LogUtils.i("========  key:$key")
        if (!TextUtils.isEmpty(key)) {
            if (key == "milk") {
                rvOptionItem.visibility = View.GONE
                ll_bowels.visibility = View.GONE
                ll_siesta.visibility = View.GONE
                ll_milk.visibility = View.VISIBLE
                ll_medicine.visibility = View.GONE
                // -1 means nothing was saved and makes the fields below show empty. A saved empty
                // amount becomes 0, so it shows as "0".
                amount_of_milkML = -1
                times_of_milk = -1
                if (dailyLifeDetails != null && dailyLifeDetails.size > 0) {
                    for (detail in dailyLifeDetails) {
                        if (key == detail.key) {
                            selectId = detail.value
                            if (detail.keyValues != null) {
                                if (detail.keyValues!!.amount_of_milkML != null) {
                                    if(detail.keyValues!!.amount_of_milkML == ""){
                                        amount_of_milkML = 0
                                    }else{
                                        amount_of_milkML = detail.keyValues!!.amount_of_milkML!!.toInt()
                                    }
                                }
                                if (detail.keyValues!!.times_of_milk != null) {
                                    times_of_milk = detail.keyValues!!.times_of_milk
                                }
                            }
                            break
                        }
                    }
                }

                // For example, a saved amount "120" shows 120, while no matching entry leaves -1
                // and an empty box.
                if (amount_of_milkML!! >= 0) {
                    edt_ml.setText(Editable.Factory.getInstance().newEditable(amount_of_milkML.toString()))
                } else {
                    edt_ml.setText(Editable.Factory.getInstance().newEditable(""))
                }

                if (times_of_milk!! >= 0) {
                    tv_milkNum.setText(Editable.Factory.getInstance().newEditable(times_of_milk.toString()))
                } else {
                    tv_milkNum.setText("")
                }


                // Option 1302 receives the amount as text, and every option receives the count as
                // value2. When nothing was saved, both are written as "-1".
                if (optionItems != null) {
                    if (optionItems!!.size >= 0) {
                        for (optionItem in optionItems) {
                            if (optionItem.id != null) {
                                if (optionItem.id == 1302) {
                                    optionItem.value = amount_of_milkML.toString()
                                }
                            }
                            optionItem.value2 = times_of_milk.toString()

                        }
                    }
                }


            } else if (key == "bowels") {
                rvOptionItem.visibility = View.GONE
                ll_bowels.visibility = View.VISIBLE
                ll_siesta.visibility = View.GONE
                ll_milk.visibility = View.GONE
                ll_medicine.visibility = View.GONE
                // -1 again marks a count with no saved value, which leaves its text view empty
                // below.
                bowels_diapertimes = -1
                bowels_times = -1
                bowels_urinetimes = -1

                if (dailyLifeDetails != null && dailyLifeDetails.size > 0) {
                    for (detail in dailyLifeDetails) {
                        if (key == detail.key) {
                            selectId = detail.value
                            if (detail.keyValues != null) {
                                if (detail.keyValues!!.bowels_diapertimes != null) {
                                    bowels_diapertimes = detail.keyValues!!.bowels_diapertimes!!.toInt()
                                }
                                if (detail.keyValues!!.bowels_times != null) {
                                    bowels_times = detail.keyValues!!.bowels_times!!.toInt()
                                }
                                if (detail.keyValues!!.bowels_urinetimes != null) {
                                    bowels_urinetimes = detail.keyValues!!.bowels_urinetimes!!.toInt()
                                }
                            }
                            break
                        }
                    }
                }

                // tv_shit2 shows urine times, tv_shit3 bowel times and tv_diaper diaper times,
                // matching options 402, 403 and 404 below.
                if (bowels_urinetimes!! >= 0) {
                    tv_shit2.text = bowels_urinetimes.toString()
                } else {
                    tv_shit2.text = ""
                }
                if (bowels_times!! >= 0) {
                    tv_shit3.text = bowels_times.toString()
                } else {
                    tv_shit3.text = ""
                }
                if (bowels_diapertimes!! >= 0) {
                    tv_diaper.text = bowels_diapertimes.toString()
                } else {
                    tv_diaper.text = ""
                }
                // Each count is written back as text onto its option id, including "-1" when the
                // saved entry lacked it.
                if (optionItems != null) {
                    if (optionItems!!.size > 0) {
                        for (optionItem in optionItems) {
                            if (optionItem.id != null) {
                                if (optionItem.id == 402) {
                                    optionItem.value = bowels_urinetimes.toString()
                                } else if (optionItem.id == 403) {
                                    optionItem.value = bowels_times.toString()
                                } else if (optionItem.id == 404) {
                                    optionItem.value = bowels_diapertimes.toString()
                                }
                            }
                        }
                    }
                }


            } else if (key == "siesta") {
                // For siesta the chips stay visible, and the nap-time panel is opened only further
                // down, depending on the selected option.
                rvOptionItem.visibility = View.VISIBLE
                ll_bowels.visibility = View.GONE
                ll_siesta.visibility = View.GONE
                ll_milk.visibility = View.GONE
                ll_medicine.visibility = View.GONE
                nap_start_time = ""
                nap_end_time = ""
                if (dailyLifeDetails != null && dailyLifeDetails.size > 0) {
                    for (detail in dailyLifeDetails) {
                        if (key == detail.key) {
                            selectId = detail.value
                            if (detail.keyValues != null) {
                                nap_start_time = detail.keyValues!!.nap_start_time
                                nap_end_time = detail.keyValues!!.nap_end_time

                            }
                            break
                        }
                    }
                }
                // Only option 50101 carries the nap start and end times. Every other option has
                // both values cleared.
                if (optionItems != null) {
                    if (optionItems!!.size > 0) {
                        for (optionItem in optionItems) {
                            if (optionItem.id == 50101) {
                                optionItem.value = nap_start_time.toString()
                                optionItem.value2 = nap_end_time.toString()
                            }else{
                                optionItem.value = ""
                                optionItem.value2 = ""
                            }
                        }
                    }
                }
                // Here the panel opens only for a saved 50101 choice. The selection pass below can
                // also open it when 50101 is the option already selected on the item.
                if (selectId == 50101) {
                    ll_siesta.visibility = View.VISIBLE
                }

                tv_sleep.text = nap_start_time
                tv_wake.text = nap_end_time

            } else if (key == "medicine") {
                rvOptionItem.visibility = View.VISIBLE
                ll_milk.visibility = View.GONE
                ll_bowels.visibility = View.GONE
                ll_siesta.visibility = View.GONE
                ll_medicine.visibility = View.GONE
                medicine_time = ""
                if (dailyLifeDetails != null && dailyLifeDetails.size > 0) {
                    for (detail in dailyLifeDetails) {
                        if (key == detail.key) {
                            selectId = detail.value
                            if (detail.keyValues != null) {
                                // A saved time of "00:00" is treated as no time and leaves
                                // medicine_time empty.
                                if (detail.keyValues!!.medicine_time != "00:00") {
                                    medicine_time = detail.keyValues!!.medicine_time
                                }
                            }
                            break
                        }
                    }
                }
                // Only option 70101 carries the medicine time. Every other option has its values
                // cleared.
                if (optionItems != null) {
                    if (optionItems!!.size > 0) {
                        for (optionItem in optionItems) {
                            if (optionItem.id == 70101) {
                                optionItem.value = medicine_time.toString()
                                optionItem.value2 = ""
                            }else{
                                optionItem.value = ""
                                optionItem.value2 = ""
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(medicine_time)) {
                    tv_medicine.text = medicine_time
                } else {
                    tv_medicine.text = ""
                }

            } else {
                // Any other key shows only the option chips, and the saved entry supplies just the
                // selected id.
                rvOptionItem.visibility = View.VISIBLE
                ll_bowels.visibility = View.GONE
                ll_siesta.visibility = View.GONE
                ll_milk.visibility = View.GONE
                ll_medicine.visibility = View.GONE

                if (dailyLifeDetails != null && dailyLifeDetails.size > 0) {
                    for (detail in dailyLifeDetails) {
                        if (key == detail.key) {
                            selectId = detail.value
                            break
                        }
                    }
                }
            }
        } else {
            // With no key, all four panels are hidden and selectId stays 0.
            ll_bowels.visibility = View.GONE
            ll_siesta.visibility = View.GONE
            ll_milk.visibility = View.GONE
            ll_medicine.visibility = View.GONE
        }

        // Marks only the first option whose id equals selectId, unless an option is already
        // selected. Options 50101 and 70101 also reveal their time panels here.
        if (optionItems != null) {
            if (optionItems!!.size > 0) {
                // hasSelection lets a choice already made on this item win over the saved id when
                // the row is rebound. For example, if the saved id is 3 but the user tapped option
                // 4, the loop stops at 4 and option 3 is not marked.
                val hasSelection = optionItems.any { it.isSelected == true }
                for (optionItem in optionItems) { //找到选项 设置为true
                    if (if (hasSelection) optionItem.isSelected == true else selectId == optionItem.id) {
                        optionItem.isSelected = true //选中的选项
                        if (optionItem.id == 50101) {
                            ll_siesta.visibility = View.VISIBLE
                        }
                        if (optionItem.id == 70101) {
                            ll_medicine.visibility = View.VISIBLE
                        }
                        break
                    }
                }
            }
        }

        //标签列表
        if (rvOptionItem.layoutManager == null) {
            rvOptionItem.layoutManager = FlowLayoutManager()
            rvOptionItem.addItemDecoration(SpaceItemDecoration(ScreenUtils.dip2px(context, 10f)))// 设置分隔线
        }
        mOptionItemAdapter.setList(optionItems)
        rvOptionItem.adapter = mOptionItemAdapter
        // A tap clears every option and then sets the tapped one to the opposite of its previous
        // state. So at most one option is selected, and tapping the selected option leaves none.
        mOptionItemAdapter.setOnItemClickListener { adapter, view, position ->
            //           选项标签点击
            run {
                rvOptionItem.requestFocus() //让edittext先失去焦点
                if (optionItems != null) {
                    if (optionItems.size > 0) {
                        // The tapped option's state is read before the loop clears it, because the
                        // toggle needs the old value.
                        val isSelected = optionItems[position].isSelected!!
                        for (i in optionItems.indices) { //其他设置为false
                            optionItems[i].isSelected = false
                        }
                        optionItems[position].isSelected = !isSelected//反过来
                    }
                }
                mOptionItemAdapter.setList(optionItems)
                mOptionItemAdapter.notifyDataSetChanged()
                // Storing the list back on the item means the next bind finds the choice through
                // hasSelection.
                item.optionItem = optionItems
                if (key == "siesta") {
                    if (optionItems!![position].id == 50101) {
                        ll_siesta.visibility = View.VISIBLE
                    } else {
                        ll_siesta.visibility = View.GONE
                    }
                } else if (key == "medicine") {
                    if (optionItems!![position].id == 70101) {
                        ll_medicine.visibility = View.VISIBLE
                    } else {
                        ll_medicine.visibility = View.GONE
                        medicine_time = ""
                    }
                }
            }
        }

        // A watcher is added on every bind, replacing the previous bind's one. It acts only on
        // milk rows and copies the trimmed text into option 1302's value as a string.
        val mlWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // key, optionItems and edt_ml are captured from this bind, so the watcher only
                // affects the item it was created for. For example, typing " 150 " stores "150" on
                // option 1302, and an empty box stores "".
                if (key == "milk") {
                    val ml = edt_ml.text.toString().trim()
                    for (optionItem in optionItems!!) {
                        if (optionItem.id != null) {
                            if (optionItem.id == 1302) {
                                optionItem.value = ml
                            }
                        }
                    }
                }
            }
        }
        edt_ml.addTextChangedListener(mlWatcher)
        // Keeping the watcher in the view tag lets the next bind of this view find and remove it.
        edt_ml.setTag(R.id.edt_ml, mlWatcher)


    }
}
