/*
 * One points entry: its type name, point count and creation time.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class IntegralLog : Serializable {

    var typeName: String? = null

    var points: Int? = null

    var createTime: String? = null
}
