/*
 * Hosts two fragments in a ViewPager2 whose page changes only through the toolbar's segmented
 * toggle. The toggle sets fragmentIndex, and updateStatus combines that index with the
 * pending-moment list from the application's upload utility to decide which toolbar controls show
 * and what the badge reads. updateStatus runs after init, on each resume, on each toggle change,
 * after each activity result and when an UploadMomentFinishedEventBus event arrives. The add
 * button opens MomentAddActivity with class data read from SPUtils, and the badge area opens
 * MomentUploadActivity.
 */
package com.dorderia.teacher.ui.moment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.UploadMomentFinishedEventBus
import com.dorderia.teacher.widget.segmented.SegmentedGroup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态记录容器
 */
class MomentContainerActivity : DaggerActivity() {

    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var msg_total_unread: TextView
    lateinit var rl_upload_num: RelativeLayout
    lateinit var segment: SegmentedGroup
    lateinit var main_viewpager: ViewPager2
    /**
     * 0 selects the moment page; any other value is treated by updateStatus as the report page.
     */
    var fragmentIndex = 0
    /**
     * List order defines the page positions, and the adapter hands out these same instances.
     */
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        // Throws if the framework passes a null config, because of the non-null assertion.
        return config!!.layoutId(R.layout.activity_moment_container)
            .toolBarLayoutId(R.layout.layout_title_segment).hasToolbar(true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge when returning from other screens that may have changed the pending
        // list.
        this.updateStatus()
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        msg_total_unread = findViewById(R.id.msg_total_unread)
        rl_upload_num = findViewById(R.id.rl_upload_num)
        segment = findViewById(R.id.segment)
        main_viewpager = findViewById(R.id.main_viewpager)

        // Must follow the view lookups above, since reading a lateinit property before it is
        // assigned throws.
        this.initView()
        this.updateStatus()

        toolbar_right_btn.setOnClickListener {

            val intent = Intent(this, MomentAddActivity::class.java)
            val classId = SPUtils.getInstance().getString("classId")
            val className = SPUtils.getInstance().getString("className")
            val frameworkId = SPUtils.getInstance().getString("frameworkId")

            // Only classId and frameworkId are forwarded; both come from values stored through
            // SPUtils.
            intent.putExtra("classId", classId)
            intent.putExtra("frameworkId", frameworkId)
            ActivityUtils.startActivity(intent)
        }

        rl_upload_num.setOnClickListener {
            ActivityUtils.startActivity(Intent(this,MomentUploadActivity::class.java))
        }
    }

    fun initView() {
        // Each call appends, so initView is only safe to run once per activity instance.
        fragments.add(MomentFragment())
        fragments.add(MomentPeriodFragment())

        // With swiping off, the page can change only through the segment, which keeps
        // fragmentIndex matching the visible page.
        main_viewpager.isUserInputEnabled = false
        val mPagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            //返回每页的Fragment
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            //返回Fragment的数量
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        main_viewpager.adapter = mPagerAdapter
        main_viewpager.setCurrentItem(0)
        // Checked before the listener is attached, so this initial selection does not trigger it.
        segment.check(R.id.rb_moment)
        // Any other checked id leaves both the page and the index unchanged.
        segment.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_moment) {
                main_viewpager.setCurrentItem(0, false)
                fragmentIndex = 0
                updateStatus()
            } else if (checkedId == R.id.rb_report) {
                main_viewpager.setCurrentItem(1, false)
                fragmentIndex = 1
                updateStatus()
            }
        }
    }


    /**
     * For example, index 0 with three pending moments shows the badge with "3"; an empty or null
     * list hides rl_upload_num; index 1 hides the add button, the badge and the count.
     */
    fun updateStatus() {
        if (fragmentIndex == 0) {
            toolbar_right_btn.setVisibility(View.VISIBLE)

            val moments = TeacherApplication.getUploadUtil().getMoments()
            if(moments != null && moments.size > 0){
                rl_upload_num.setVisibility(View.VISIBLE)
                msg_total_unread.setVisibility(View.VISIBLE)
                msg_total_unread.text = moments.size.toString()
            }else{
                rl_upload_num.setVisibility(View.GONE)
            }
        } else {
            toolbar_right_btn.setVisibility(View.GONE)
            rl_upload_num.setVisibility(View.GONE)
            msg_total_unread.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, so the views in updateStatus are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadMomentFinishedEventBus) {
        updateStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first page's fragment receives the result; the second fragment is not notified.
        fragments[0].onActivityResult(requestCode, resultCode, data)
        updateStatus()
    }
}
