/*
 * Serializable language option with a name, integer code and selection flag.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class LangBean : Serializable {

    var name: String? = null

    var lang: Int? = 0

    // 是否被选中
    var isChecked: Boolean? = false
}
