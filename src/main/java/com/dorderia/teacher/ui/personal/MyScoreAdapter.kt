/*
 * Binds each point-log entry to a row of item_myscore_list, starting with no data; the activity
 * supplies the list and the header later.
 */
package com.dorderia.teacher.ui.personal

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.IntegralLog

class MyScoreAdapter : BaseQuickAdapter<IntegralLog, BaseViewHolder>(R.layout.item_myscore_list,null){

    override fun convert(holder: BaseViewHolder, item: IntegralLog) {
        var tvTypeName = holder.getView<TextView>(R.id.tv_type_name)
        var tvGetscore = holder.getView<TextView>(R.id.tv_getscore)
        var tvCreateTime = holder.getView<TextView>(R.id.tv_create_time)

        tvTypeName.text = item.typeName
        // Points are numeric, so they are converted to text before being set.
        tvGetscore.text = item.points.toString()
        tvCreateTime.text = item.createTime

    }

}
