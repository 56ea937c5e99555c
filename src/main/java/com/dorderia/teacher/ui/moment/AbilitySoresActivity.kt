/*
 * Shows the rating guides of one skill, lets the user pick one, and sends the pick back when
 * Submit is pressed. The request extras are read in initData, and the guide list is asked for from
 * AbilitySoresPresenter. When the list arrives, setSkillDetail marks the guide matching the
 * incoming ratingGuideId. Item clicks and ApplySkillRatingToNoteEvent both go through
 * changeSkillExplainBean, which updates ratingGuideDesc and selectSkillDetailBean. Submit posts
 * that bean in an EventBusAbilitEvaluate and closes the screen.
 */
package com.dorderia.teacher.ui.moment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.ApplySkillRatingToNoteEvent
import com.dorderia.teacher.bean.EventBusAbilitEvaluate
import com.dorderia.teacher.bean.SkillDetailBean
import com.dorderia.teacher.bean.SkillExplainBean
import com.dorderia.teacher.ui.moment.adpater.AbilitySoresAdapter
import com.dorderia.teacher.widget.manager.ScrollSpeedLinearLayoutManger
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AbilitySoresActivity : DaggerActivity(), AbilityScoresContract.View {

    @Inject
    lateinit var mPresenter: AbilitySoresPresenter
    var scoresAdapter: AbilitySoresAdapter? = null

    var manager: ScrollSpeedLinearLayoutManger? = null

    var decoration: DividerItemDecoration? = null
    /**
     * The same list object is handed to the adapter and changed in place, so toggling isChecked
     * here changes what the adapter draws.
     */
    var datas: ArrayList<SkillExplainBean>? = arrayListOf()

    var childMap: HashMap<String, ArrayList<SkillExplainBean>>? = hashMapOf()
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_back_btn: ImageButton
    lateinit var recycler_view_score: RecyclerView
    lateinit var toolbar_submit_btn: Button
    var domainId: String? = ""
    var skillId: String? = ""
    var skillName: String? = ""
    var childId: String? = ""


    /**
     * Starts as an empty bean, so pressing Submit before any click or event posts that empty bean.
     */
    var selectSkillDetailBean: SkillExplainBean? = SkillExplainBean()
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_ability_sores)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * initData sets the title, so the views must be bound first. The request is sent before
     * initAdapter runs, and setSkillDetail dereferences scoresAdapter, so the response is expected
     * only after this method returns.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        recycler_view_score = findViewById(R.id.recycler_view_score)
        skillName = intent.getStringExtra("skillName")
        toolbar_right_btn.visibility = View.GONE
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.submit_)
        initData()
        initAdapter()
        setListener()
    }

    //每一个bean相应的id和描述
    var ratingGuideDesc: HashMap<String, String> = hashMapOf()
    /**
     * domainId and skillId are force-unwrapped when passed to the presenter, so both extras must
     * be present. ratingGuideDesc is an unchecked cast of a serializable extra.
     */
    fun initData() {
        ratingGuideId = intent.getStringExtra("ratingGuideId")
        domainId = intent.getStringExtra("domainId")
        skillId = intent.getStringExtra("skillId")
        childId = intent.getStringExtra("childId")
        skillName = intent.getStringExtra("skillName")
        isApplication = intent.getBooleanExtra("isApplication", false)
        ratingGuideDesc =
            intent.getSerializableExtra("ratingGuideDesc") as HashMap<String, String>
        ratingGuideName = intent.getStringExtra("ratingGuideName")
        toolbar_title_text.text = skillName
        //这里需要获取网络，需要传递一些参数过来
        mPresenter.getSkillDetail(domainId!!, skillId!!)
    }

    /**
     * The guides are appended to datas, not swapped in. Only the first guide whose ratingGuideId
     * equals the incoming one is checked, because of the break. For example, with incoming id "g2"
     * and guides g1, g2, only g2 becomes checked.
     */
    override fun setSkillDetail(skillDetailBean: SkillDetailBean) {
        datas!!.addAll(skillDetailBean.ratingGuideList!!)
        if (datas != null && datas!!.size > 0) {
            for (skill in datas!!) {
                if (!TextUtils.isEmpty(ratingGuideId)
                    && ratingGuideId.equals(skill.ratingGuideId)
                ) {
                    skill.isChecked = true
                    //应用技能的判断
                    if (ratingGuideDesc.values.contains(skill.ratingGuideDesc!!)) {
                        skill.isApplication = true
                    }
                    break
                }
            }
        }
        scoresAdapter!!.setList(datas)
        scoresAdapter!!.notifyDataSetChanged()
    }

    fun initAdapter() {
        scoresAdapter = AbilitySoresAdapter()
        scoresAdapter!!.setList(datas)
        manager = ScrollSpeedLinearLayoutManger(this)
        manager!!.setSpeedSlow()
        decoration = DividerItemDecoration(
            this,
            manager!!.orientation
        )
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_1))
        recycler_view_score.layoutManager = manager
        recycler_view_score.addItemDecoration(decoration!!)
        recycler_view_score.adapter = scoresAdapter
        // Keeps at most one item checked. With A checked and B clicked, all items are cleared and
        // B is checked; clicking B again unchecks it. Either way the clicked bean goes to
        // changeSkillExplainBean, so it becomes selectSkillDetailBean even after being unchecked.
        scoresAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (datas!![position].isChecked!!) {
                datas!![position].isChecked = false
            } else {
                for (item: SkillExplainBean in datas!!) {
                    item.isChecked = false
                }
                datas!![position].isChecked = true
            }
            val skillExplainBean = datas!![position]
            changeSkillExplainBean(skillExplainBean)
            scoresAdapter!!.setList(datas)
            scoresAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * All three are overwritten from the intent in initData.
     */
    var ratingGuideId: String? = ""
    var isApplication: Boolean? = false
    var ratingGuideName: String? = ""

    /**
     * Runs on the main thread, so it can touch the same beans as the click listener without extra
     * locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(applySkillRatingToNoteEvent: ApplySkillRatingToNoteEvent) {
        val skillExplainBean = applySkillRatingToNoteEvent.skillExplainBean
        changeSkillExplainBean(skillExplainBean)
    }

    /**
     * ratingGuideDesc is keyed by skillId. If the bean is applied with description "X", the map
     * gets skillId -> "X"; if not applied, the skillId entry is removed. The same map object, not
     * a copy, is then stored under childId in the bean's ratingGuideDic, so later changes to
     * ratingGuideDesc show up in every bean it was stored in.
     */
    private fun changeSkillExplainBean(skillExplainBean: SkillExplainBean) {
        if (ratingGuideDesc == null) {
            ratingGuideDesc = hashMapOf()
        }
        LogUtils.a(skillId)
        LogUtils.a(skillExplainBean.ratingGuideDesc)
        // isApplication is force-unwrapped, so a bean with a null flag throws here.
        if (skillExplainBean.isApplication!!) {
            //Switch打开了，就是被应用了
            ratingGuideDesc[skillId!!] = skillExplainBean.ratingGuideDesc!!
        } else {
            if (ratingGuideDesc.containsKey(skillId)) {
                ratingGuideDesc.remove(skillId)
            }
        }

        selectSkillDetailBean = skillExplainBean


        skillExplainBean.ratingGuideDic[childId!!] = ratingGuideDesc
        selectSkillDetailBean!!.childId = childId
        selectSkillDetailBean!!.skillId = skillId
    }

    fun setListener() {
        // Sends the selection by event rather than as an activity result, then finishes.
        toolbar_submit_btn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("selectSkillDetailBean", selectSkillDetailBean)
            EventBus.getDefault().post(
                EventBusAbilitEvaluate(
                    selectSkillDetailBean
                )
            )
            ActivityUtils.finishActivity(this)
        }
        // Leaves without posting anything.
        toolbar_back_btn.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
    }
}
