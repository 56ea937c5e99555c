/*
 * Selectable tag with a numeric id; its nullable checked flag starts false.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class TagListMsgBean : Serializable {

    var id: Int? = null

    var tagName: String? = null

    var isChecked: Boolean? = false
}
