/*
 * Groups several per-child SaveDailyLifeParam entries under one class id and date.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SaveDailyLifeParamMulti : Serializable {

    var classId: String? = null
    var date: String? = null

    var childs: MutableList<SaveDailyLifeParam>? = mutableListOf()
}
