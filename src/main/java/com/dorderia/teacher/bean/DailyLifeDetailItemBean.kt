/*
 * One entry of a daily-life detail: key, name, icon and a stored media string, with its selectable
 * options. Each option's selection flag is nullable and starts false.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class DailyLifeDetailItemBean : Serializable {

    var key: String? = null
    var name: String? = null
    var icon: String? = null
    var localMedias: String? = null

    var optionItem: MutableList<OptionItem>? = null

    class OptionItem : Serializable {
        var id: Int? = null
        var name: String? = null
        var value: String? = null
        var value2: String? = null
        var isSelected: Boolean? = false
    }
}
