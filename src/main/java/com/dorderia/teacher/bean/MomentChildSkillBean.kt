/*
 * Serializable link between one child and one skill, carrying a rating guide's id, names, colour
 * and description, plus example and support text.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class MomentChildSkillBean : Serializable {

    var childId: String? = null
    var skillId: String? = null
    // skill描述
    var skillDescription: String? = null
    // 评价项Code
    var ratingGuideId: String? = null
    // 评价描述
    var ratingGuideName: String? = null
    var ratingGuideShortName: String? = null
    var ratingGuideDesc: String? = null
    var ratingGuideColor: String? = null
    var example: String? = null
    // 描述信息
    var ratingGuideExample: String? = null
    var support: String? = null
}
