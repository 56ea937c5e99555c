/*
 * A selectable class; classId is never null and starts as an empty string.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ClassBean : Serializable {

    var classId: String = ""

    var className: String? = ""

    var frameworkId: String? = ""

    var isChecked: Boolean = false
}
