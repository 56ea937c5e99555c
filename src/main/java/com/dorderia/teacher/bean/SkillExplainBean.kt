/*
 * Serializable rating-guide entry for a skill, with nullable text fields and two flags defaulting
 * to false.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SkillExplainBean : Serializable {
    var childId: String? = null
    var ratingGuideId: String? = null
    var ratingGuideName: String? = null
    var ratingGuideDesc: String? = null
    var ratingGuideExample: String? = null
    var isChecked: Boolean? = false
    var isApplication: Boolean? = false
    var skillId: String? = null
    /**
     * String-keyed map of string-to-string maps; starts empty, never null.
     */
    var ratingGuideDic: HashMap<String, HashMap<String, String>> = HashMap()
}
