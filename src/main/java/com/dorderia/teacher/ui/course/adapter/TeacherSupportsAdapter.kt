/*
 * Binds each skill row: name and short name, an evaluation header shown only on the first row, a
 * wrapping nested list of rating guides, and three text views that show the selected guide's name,
 * description and example. Each bind builds a new TeacherSupportRatingsAdapter over the item's own
 * ratingGuideList. The isChecked flag on those beans is the only selection state, so it survives
 * rebinds. Tapping a guide clears isChecked on every guide, sets it on the tapped one, rewrites
 * the three detail views and refreshes the nested list.
 */
package com.dorderia.teacher.ui.course.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.SkillDetailBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * Uses one row layout and starts with no data; rows come from setList or addData on the caller's
 * side.
 */
class TeacherSupportsAdapter() :
    BaseQuickAdapter<SkillDetailBean, BaseViewHolder>(R.layout.item_teacher_support_skill_list,null) {
    override fun convert(holder: BaseViewHolder, item: SkillDetailBean) {
        holder.setText(R.id.tv_skill_name, item.skillName)
        holder.setText(R.id.tv_skill_shortname, item.skillShortName)
        val tvEvaluationSupport = holder.getView<TextView>(R.id.tv_evaluation_support)
        // getItemPosition finds the item in the current data, so only the bean at index 0 gets the
        // header. Both branches are set because recycled holders keep their old visibility.
        if(getItemPosition(item) == 0){
            tvEvaluationSupport.isVisible = true
        }else{
            tvEvaluationSupport.isVisible = false
        }

        val rvSkills = holder.getView<RecyclerView>(R.id.rv_skills)

        val tvRatingGuideName = holder.getView<TextView>(R.id.tv_ratingGuideName)
        val tvRatingGuideNameContent = holder.getView<TextView>(R.id.tv_ratingGuideName_content)
        val tvSkillExampleDesc = holder.getView<TextView>(R.id.tv_skill_example_desc)

        val ratingGuideList = item.ratingGuideList

        // A fresh nested adapter is made on every bind, and it reports taps only for
        // tv_name_rating.
        val adapter = TeacherSupportRatingsAdapter()
        adapter.addChildClickViewIds(R.id.tv_name_rating)

        var ratingSingleGuideName = ""
        var ratingSingleGuideNameContent = ""
        var ratingSingleGuideExample = ""

        // Shows the already checked guide, or preselects the first one, and sets checked on the
        // shared bean. A null or empty list leaves all three detail views empty.
        if (ratingGuideList != null && ratingGuideList.size > 0) {
            // With guides [A, B(checked), C] this picks B. With none checked it picks A and marks
            // it checked below, so the nested list highlights the same guide the detail views
            // show.
            val checkedGuide = ratingGuideList.firstOrNull { it.isChecked == true } ?: ratingGuideList[0]
            ratingSingleGuideName = checkedGuide.ratingGuideName?:""
            ratingSingleGuideNameContent = checkedGuide.ratingGuideDesc?:""
            ratingSingleGuideExample = checkedGuide.ratingGuideExample?:""
            checkedGuide.isChecked = true
        }
        if(TextUtils.isEmpty(ratingSingleGuideName))ratingSingleGuideName = ""
        if(TextUtils.isEmpty(ratingSingleGuideNameContent))ratingSingleGuideNameContent = ""
        if(TextUtils.isEmpty(ratingSingleGuideExample)){
            ratingSingleGuideExample = ""
        }else{
            // fromHtml parses the markup and toString drops its styling, so an example stored as
            // "<b>Run</b>" shows as "Run".
            ratingSingleGuideExample = Html.fromHtml(ratingSingleGuideExample).toString()
        }

        tvRatingGuideName.text = ratingSingleGuideName
        tvRatingGuideNameContent.text = ratingSingleGuideNameContent
        tvSkillExampleDesc.text = ratingSingleGuideExample

        // The nested adapter gets the same bean objects, so the isChecked value written above is
        // what it renders.
        adapter.setList(ratingGuideList)


        // The guides flow left to right in a row and wrap onto new lines when a line is full,
        // starting from the left edge.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        //分割线设置
        val itemDecoration = FlexboxItemDecoration(context)
        itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL)

        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        itemDecoration.setDrawable(context.resources.getDrawable(R.drawable.bg_divider))
        //这里必须的设置的drawable
        ContextCompat.getDrawable(context, R.drawable.bg_divider)?.let { drawable ->
            itemDecoration.setDrawable(drawable)
        }
        // The layout manager and adapter are replaced on each bind, so a recycled holder never
        // shows the previous skill's guides.
        rvSkills.layoutManager = flexboxLayoutManager
        //防止多次添加(当前页面复用)
        if(rvSkills.itemDecorationCount==0)rvSkills?.addItemDecoration(itemDecoration)
        rvSkills.adapter = adapter


        // The listener captures this row's item and detail views, so a tap updates only the row it
        // belongs to.
        adapter.setOnItemChildClickListener { myAdapter, view, position ->
            if (item.ratingGuideList == null) return@setOnItemChildClickListener
            // The position indexes the item's list, which is the same list given to the nested
            // adapter, so the tapped cell and the bean line up.
            val ratingGuideList2 = item.ratingGuideList!!
            if (ratingGuideList2.size > 0){
                val ratingGuideBean = ratingGuideList2[position]
                if (view.getId() == R.id.tv_name_rating) {
                    var ratingSingleGuideName = ratingGuideBean.ratingGuideName
                    var ratingSingleGuideNameContent = ratingGuideBean.ratingGuideDesc
                    var ratingSingleGuideExample = ratingGuideBean.ratingGuideExample

                    // Uses the same empty-to-blank and HTML-stripping steps as the first bind, so
                    // a tapped guide looks the same as a preselected one.
                    if(TextUtils.isEmpty(ratingSingleGuideName))ratingSingleGuideName = ""
                    if(TextUtils.isEmpty(ratingSingleGuideNameContent))ratingSingleGuideNameContent = ""
                    if(TextUtils.isEmpty(ratingSingleGuideExample)){
                        ratingSingleGuideExample = ""
                    }else{
                        ratingSingleGuideExample = Html.fromHtml(ratingSingleGuideExample).toString()
                    }

                    tvRatingGuideName.text = ratingSingleGuideName
                    tvRatingGuideNameContent.text = ratingSingleGuideNameContent
                    tvSkillExampleDesc.text = ratingSingleGuideExample

                    // Keeps a single selection. Tapping index 2 of four guides leaves only index 2
                    // checked.
                    for (ratingGuideBean1 in ratingGuideList2) ratingGuideBean1.isChecked = false
                    ratingGuideList2[position].isChecked = true
                    // myAdapter is the nested adapter, so this redraws the checked styling after
                    // the flags change.
                    adapter.setList(ratingGuideList2)
                    myAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
