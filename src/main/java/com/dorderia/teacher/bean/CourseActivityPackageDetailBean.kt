/*
 * Detail of one activity package: its header fields, langList pairing further masterIds with a
 * language, and the activities with the materials each needs. type, isCollection and language are
 * nullable Ints, null until set.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class CourseActivityPackageDetailBean : Serializable {

    var masterId: String? = null
    var title: String? = null
    var ageName: String? = null
    var picUrl: String? = null

    var type: Int? = null
    var isCollection: Int? = null
    var language: Int? = null

    var langList: MutableList<LangCollection>? = null
    var activityList: MutableList<ActivityDetail>? = null

    class LangCollection : Serializable {
        var masterId: String? = null
        var language: String? = null
    }

    class ActivityDetail : Serializable {
        var activityId: String? = null
        var title: String? = null
        var subTitle: String? = null
        var picUrl: String? = null
        var affordMaterial: String? = null
        var oneselfMaterial: String? = null
    }
}
