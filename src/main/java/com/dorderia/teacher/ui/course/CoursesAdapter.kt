/*
 * Binds each lesson plan type as a coloured heading above its own nested vertical list of lessons.
 * A new CourseLessonsAdapter is built for that list on every bind. Taps on a lesson inside the
 * nested list are passed up to this adapter's own item click listener.
 */
package com.dorderia.teacher.ui.course

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail
import com.dorderia.teacher.ui.course.adapter.CourseLessonsAdapter

class CoursesAdapter : BaseQuickAdapter<GetPageListLessonPlanDetail.LessonplanTypeDto, BaseViewHolder>(R.layout.item_course_list, null){

    /**
     * Overwritten on every convert, so it holds the lessons of whichever row was bound last.
     */
    var lessons : MutableList<GetPageListLessonPlanDetail.LessonplanTypeDto.LessonDto>? = null

    override fun convert(holder: BaseViewHolder, item: GetPageListLessonPlanDetail.LessonplanTypeDto) {
        lessons = item.lessons
        var name = if (!TextUtils.isEmpty(item.lpTypeName)) item.lpTypeName else ""
        var color = item.lpColor
        holder.setText(R.id.tv_name, name)
        // lpColor must be a string that Color.parseColor accepts, such as "#3A7BD5". Anything else
        // throws.
        holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor(color))

        var layoutManager = LinearLayoutManager(context)
        var divider = DividerItemDecoration(context, layoutManager.orientation)
        divider.setDrawable(context.resources.getDrawable(R.drawable.shape_rv_divider_white_10))

        var adapter = CourseLessonsAdapter()
        adapter.setList(item.lessons)

        var rv_lesson = holder.getView<RecyclerView>(R.id.rv_lesson)
        rv_lesson.layoutManager = layoutManager
        // Recycled holders keep their RecyclerView, so without this check each rebind would stack
        // another divider.
        if (rv_lesson.itemDecorationCount == 0){
            rv_lesson.addItemDecoration(divider)
        }
        // The forwarded adapter and position belong to the nested lesson list, not to this list. A
        // listener must be set on this adapter before any lesson is tapped, or the !! throws.
        rv_lesson.adapter = adapter
        // Lesson clicks are forwarded to this adapter's own item click listener
        adapter.setOnItemClickListener { adapter, view, position -> getOnItemClickListener()!!.onItemClick(adapter, view, position) }
    }
}
