/*
 * Selectable tag with a string id and name, both defaulting to empty, and a checked flag.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class TagBean : Serializable {

    var tagId: String? = ""

    var tagName: String? = ""

    var isChecked: Boolean = false
}
