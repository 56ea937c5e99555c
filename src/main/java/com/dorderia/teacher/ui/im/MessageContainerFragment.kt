/*
 * Shows two message pages in a ViewPager2 that only the segmented control can switch, and adapts
 * one toolbar button to the page on screen. fragmentIndex records the page: 0 for
 * MessageWebFragment and 1 for NotifyListFragment. updateStatus reads it on init, on every resume
 * and after every switch to set the button's text and visibility. The click handler also reads it
 * to choose which screen to open.
 */
package com.dorderia.teacher.ui.im

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.ui.personal.PublicNotifyActivity
import com.dorderia.teacher.widget.segmented.SegmentedGroup

class MessageContainerFragment : DaggerFragment() {

    var fragmentIndex = 0
    val fragments = mutableListOf<Fragment>()

    lateinit var main_viewpager: ViewPager2
    lateinit var segment: SegmentedGroup
    lateinit var toolbar_submit_btn: Button

    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!
            .layoutId(R.layout.fragment_message_container)
            .toolBarLayoutId(R.layout.layout_title_msg_segment)
    }

    override fun onResume() {
        super.onResume()
        updateStatus()
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_submit_btn = findView(R.id.toolbar_submit_btn)
        main_viewpager = findView(R.id.main_viewpager)
        segment = findView(R.id.segment)

        initView()
        updateStatus()

        // This overrides the GONE that updateStatus just set for page 0, so the button stays
        // visible until the next updateStatus call.
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.setOnClickListener {
            if (fragmentIndex == 0) {
                // The activity is started from the application context rather than from an
                // activity, so FLAG_ACTIVITY_NEW_TASK is needed.
                val intent = Intent(
                    TeacherApplication.instance(),
                    GroupListActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                TeacherApplication.instance().startActivity(intent)
            } else {
                ActivityUtils.startActivity(PublicNotifyActivity::class.java)
            }
        }
    }

    fun initView() {
        fragments.add(MessageWebFragment())
        fragments.add(NotifyListFragment())
        main_viewpager.isUserInputEnabled = false
        // The adapter hands out the instances built above instead of creating new ones, and
        // positions 0 and 1 match fragmentIndex.
        main_viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        main_viewpager.setCurrentItem(0)
        // Checking the first segment before the listener is attached keeps the initial selection
        // from running the switch code.
        segment.check(R.id.rb_moment)
        segment.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_moment) {
                // Passing false jumps to the page without a scroll animation.
                main_viewpager.setCurrentItem(0, false)
                fragmentIndex = 0
                updateStatus()
            } else if (i == R.id.rb_report) {
                main_viewpager.setCurrentItem(1, false)
                fragmentIndex = 1
                updateStatus()
            }
        }
    }

    fun updateStatus() {
        if (fragmentIndex == 0) {
            toolbar_submit_btn.text = getString(com.tencent.qcloud.tim.uikit.R.string.contact_title)
            toolbar_submit_btn.visibility = View.GONE
        } else {
            toolbar_submit_btn.text = getString(R.string.add)
            toolbar_submit_btn.visibility = View.VISIBLE
        }
    }
}
