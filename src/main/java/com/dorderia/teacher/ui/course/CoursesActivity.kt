/*
 * Hosts five course pages in a ViewPager2 with a SegmentTabLayout above it, where a page and its
 * tab share the same position. init binds the toolbar and pager views and reads the starting page
 * from the intent. It then calls setTab, which builds the fragment list, the pager adapter and
 * both listeners. Tapping a tab moves the pager, and swiping the pager moves the tab highlight
 * through onPageSelected. Tapping tab 1 or 2 also flips a showed flag on those two fragments, so
 * the one chosen is marked shown and the other is not.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.Utils
import com.dorderia.teacher.R
import com.dorderia.frame.widget.tablayout.SegmentTabLayout
import com.dorderia.frame.widget.tablayout.listener.OnTabSelectListener

class CoursesActivity: DaggerActivity() {

     lateinit var toolbar_title_text: TextView
     lateinit var toolbar_right_btn: ImageButton
     lateinit var toolbar_submit_btn: Button
     lateinit var tab_layout: SegmentTabLayout
     lateinit var view_pager: ViewPager2
     /**
      * The order here fixes what each position shows and must match mTitles. onTabSelect casts
      * positions 1 and 2 to concrete fragment types, so reordering the list breaks those casts.
      */
     private var fragments: MutableList<Fragment> = ArrayList()
     /**
      * Five titles, one per fragment in the same order. They are read through Utils.getApp() when
      * the activity object is constructed.
      */
     private val mTitles = arrayOf(Utils.getApp().getString(R.string.weekly_schedule),
         Utils.getApp().getString(R.string.lesson_plan),
         Utils.getApp().getString(R.string.family_activity),
         Utils.getApp().getString(R.string.teacher_train),
         Utils.getApp().getString(R.string.favorite))
     private var index = 0

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        // The !! throws if the framework passes a null config.
        return config!!.layoutId(R.layout.activity_courses).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        // All five views must be bound before setTab runs, because it uses every one of them.
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        tab_layout = findViewById(R.id.tab_layout)
        view_pager = findViewById(R.id.view_pager)

        toolbar_title_text.text = getString(R.string.course)
        toolbar_right_btn.visibility = View.GONE
        // A missing extra gives 0, the first page. ViewPager2 clamps values outside 0..4 into that
        // range.
        index = intent.getIntExtra("index", 0)
        setTab()
    }

    private fun setTab(){
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // here. After the activity is recreated, the list therefore holds the same instances the
        // pager restored, and onTabSelect sets flags on the fragments actually on screen.
        fragments.add(supportFragmentManager.findFragmentByTag("f0") ?: CourseListFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("f1") ?: LessonPlanListFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("f2") ?: ChildActivitiesFragment())
        // Positions 3 and 4 use the same fragment class, told apart only by the argument "1" or
        // "2".
        fragments.add(supportFragmentManager.findFragmentByTag("f3") ?: CourseCommonListFragment.newInstance("1"))
        fragments.add(supportFragmentManager.findFragmentByTag("f4") ?: CourseCommonListFragment.newInstance("2"))

        view_pager.isUserInputEnabled = true
        // createFragment hands back the prebuilt instance instead of making a new one, so each
        // position maps to its list entry.
        view_pager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle){
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        tab_layout.setTabData(mTitles)
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                var fragment = fragments[position]
                // Example: tapping tab 2 sets fragments[2].showed = true and fragments[1].showed =
                // false. Tabs 0, 3 and 4 leave both flags as they were.
                if (position == 1){
                    (fragment as LessonPlanListFragment).showed = true
                    (fragments[2] as ChildActivitiesFragment).showed = false
                }
                if (position == 2){
                    (fragment as ChildActivitiesFragment).showed = true
                    (fragments[1] as LessonPlanListFragment).showed = false
                }

                // When the page changes, this also fires onPageSelected, which sets currentTab to
                // the same position.
                view_pager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step when the user swipes. Swipes do not pass through
                // onTabSelect, so they leave the showed flags unchanged.
                tab_layout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // This runs after the page callback is registered, so a nonzero starting index also moves
        // the tab highlight.
        view_pager.setCurrentItem(index)
    }

}
