/*
 * Serializable lesson plan with a title, age name and a list of typed groups; each group has a tag
 * colour and its own list of lessons, and each lesson carries a picture URL, ids and an integer
 * language.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class GetPageListLessonPlanDetail : Serializable {

    var lpId: Int? = 0

    var title: String? = null
    var ageName: String? = null

    var lpList: MutableList<LessonplanTypeDto>? = null

    class LessonplanTypeDto : Serializable {

        var lpTypeName: String? = null
        // Tag颜色
        var lpColor: String? = null

        var lessons: MutableList<LessonDto>? = null

        class LessonDto : Serializable {
            var title: String? = null
            var picUrl: String? = null
            var masterId: String? = null
            var formId: String? = null
            var language: Int? = null
            var masterId2: String? = null
        }
    }
}
