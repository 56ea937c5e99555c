/*
 * A label-adding screen that uses the label layout with the common toolbar. init looks up the
 * toolbar title, right button and submit button, then sets the title text.
 */
package com.dorderia.teacher.ui.course

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R

/**
 *精选 标签添加
 */
class CourseFavoriteLabelActivity:DaggerActivity() {
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_course_favorite_label)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn=findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn=findViewById(R.id.toolbar_submit_btn)
        // The title is the add string followed by the label string, with no separator between
        // them.
        toolbar_title_text.setText(getString(R.string.add)+getString(R.string.label))
    }
}
