/*
 * Shows a single-choice brand filter as a three-column grid. init binds the views, initData fills
 * favorites, initAdapter gives that same list to a CourseFilterBrandAdapter, and initListener
 * flips isChecked on tapped entries so the adapter redraws the highlight.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.BrandBean

import java.util.ArrayList

/**
 *精选 筛选
 */
class CourseFavoriteFilterActivity:DaggerActivity() {
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton

    lateinit var toolbar_submit_btn: Button
    lateinit var rv_favorite: RecyclerView
    var favoritesAdapter: CourseFilterBrandAdapter? = null
    var manager: GridLayoutManager? = null
    var decoration:DividerItemDecoration?=null
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_course_favorite_filter)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Order matters: favorites must be filled before the adapter gets it, and the click listener
     * needs favoritesAdapter to exist already.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn=findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn=findViewById(R.id.toolbar_submit_btn)
        rv_favorite=findViewById(R.id.rv_favorite)
        toolbar_title_text.setText(getString(R.string.filter))
        initData()
        initAdapter()
        initListener()
    }

    /**
     * Adds five entries: index 0 gets its own label and indexes 1 to 4 share one.
     */
    fun initData(){
        (0 until 5).forEach {
            var bean = BrandBean()
            if (it == 0) {
                bean.brandName="全部"
            } else {
                bean.brandName="XXX"
            }

            favorites!!.add(bean)
        }
    }

    fun initAdapter(){
        favoritesAdapter = CourseFilterBrandAdapter()
        favoritesAdapter!!.setList(favorites)
        // With three columns, the five entries form one row of three and one row of two.
        manager=GridLayoutManager(this,3)
        decoration=DividerItemDecoration(this,manager!!.orientation)
        decoration!!.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_favorite.layoutManager=manager
        rv_favorite.addItemDecoration(decoration!!)
        rv_favorite.adapter=favoritesAdapter

    }
    /**
     * The adapter and the click listener share this list, so a change to isChecked here is what
     * the grid draws.
     */
    var favorites:MutableList<BrandBean>? =ArrayList()

    /**
     * At most one entry stays checked. Tapping a checked entry clears it. Tapping any other entry
     * clears all of them and checks that one. With entry 2 checked, tapping 4 leaves only 4
     * checked, and tapping 4 again leaves none.
     */
    fun initListener(){
        favoritesAdapter!!.setOnItemClickListener { adapter, view, position ->
            var bean =  favorites!![position]
            if (favorites!![position].isChecked) {
                favorites!![position].isChecked=false
            } else {
                for (mutable in favorites!!) {
                    mutable.isChecked=false
                }
                favorites!![position].isChecked=true
            }
            // Every row is redrawn because a single tap can change two entries.
            favoritesAdapter!!.notifyDataSetChanged()
        }
    }

}
