/*
 * Serializable wrapper around one boolean, false until set.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class LessonAuthBean : Serializable {

    var data = false
}
