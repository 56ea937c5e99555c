/*
 * One named area; name stays null until it is set.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class Area : Serializable {
    var name: String? = null
}
