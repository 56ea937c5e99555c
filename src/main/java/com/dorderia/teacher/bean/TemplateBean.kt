/*
 * Selectable text template with a string id, its content, and a nullable checked flag starting
 * false.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class TemplateBean : Serializable {

    var id: String? = null

    var content: String? = null

    var isChecked: Boolean? = false
}
