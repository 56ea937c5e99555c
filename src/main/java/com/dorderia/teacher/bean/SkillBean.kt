/*
 * Serializable, cloneable skill entry carrying domain, sub-domain, skill and rating-guide fields
 * plus isSubDom and isChecked flags.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SkillBean : Serializable, Cloneable {

    var subDomainName: String = ""
    var domainId: String? = ""
    var skillId: String? = ""
    var skillShortName: String? = ""

    var skillName: String? = null
    var isSubDom: Boolean = false
    var isChecked: Boolean? = false

    var domainColor: String? = ""

    var subDomainShort: String = ""

    var ratingGuideId: String = ""
    var ratingGuideName: String = ""
    var ratingGuideDesc: String = ""


    /**
     * Shallow copy via Object.clone; every field is a String or Boolean, so copies share nothing
     * mutable; callers cast the Any result.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
