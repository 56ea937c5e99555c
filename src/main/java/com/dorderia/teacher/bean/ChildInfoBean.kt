/*
 * Open, serializable child record: identity and profile strings, selected skills, a
 * string-to-string rating guide map and selection flags.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

open class ChildInfoBean: Serializable {

    var paChildId: String? = ""

    var childId: String? = ""

    var firstName: String? = ""
    var lastName: String? = ""
    var dateOfBirth: String? = ""
    var headUrl:String? = ""
    var gender: String? = ""

    var nick:String = ""
    /**
     * Starts as an empty list and is non-null, so callers can add skills without a null check.
     */
    var selectSkills:ArrayList<SkillBean> = arrayListOf()
    var ratingGuideDic:HashMap<String, String> = hashMapOf()
    var ratingGuideDesc:String? = ""

    var isApplication:Boolean? = false
    var isChecked:Boolean = false
}
