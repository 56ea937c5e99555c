/*
 * Serializable skill description holding a nullable list of SkillExplainBean rating guides.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SkillDetailBean : Serializable {
    var skillId: String? = null
    var skillName: String? = null
    var skillShortName: String? = null
    var skillDesc: String? = null
    /**
     * Null, not empty, until assigned; check before iterating.
     */
    var ratingGuideList: java.util.ArrayList<SkillExplainBean>? = null
}
