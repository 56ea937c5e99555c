/*
 * Serializable page of moment notifications with a counter, a flag for more items and the items.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class MomentNotifyBean : Serializable {

    // 未读数量
    var counter: Int? = 0
    var hasMore: Boolean? = false
    var list: MutableList<MomentNotifyItem>? = mutableListOf()
}
