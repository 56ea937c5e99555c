/*
 * Serializable domain entry with display fields and a list of skills, each skill being a nested
 * serializable bean. Both classes offer a full constructor and a no-argument one, so they can be
 * built in code or created empty and filled field by field.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class DomainByFrameworkIdBean : Serializable {
    var domainId: String? = null
    var domainName: String? = null
    var domainShortName: String? = null
    var domainDesc: String? = null
    var domainColor: String? = null
    // 该项中的skill列表
    var skillList: List<Skill>? = null

    class Skill : Serializable {
        constructor(
            skillId: String,
            skillName: String,
            skillShortName: String,
            avgRatingName: String
        ) {
            this.skillId = skillId
            this.skillName = skillName
            this.skillShortName = skillShortName
            this.avgRatingName = avgRatingName
        }

        /**
         * Leaves skillName null while the other three strings become empty.
         */
        constructor(){
            this.skillId = ""
            this.skillShortName = ""
            this.avgRatingName = ""
        }

        var skillId: String? = ""
        var skillName: String? = null
        var skillShortName: String? = ""
        var avgRatingName: String? = ""
    }

    /**
     * domainDesc is not a parameter here and stays null.
     */
    constructor(
        domainId: String, domainName: String,
        domainShortName: String, domainColor: String,
        skillList: List<Skill>
    ) {
        this.domainId = domainId
        this.domainName = domainName
        this.domainShortName = domainShortName
        this.domainColor = domainColor
        this.skillList = skillList
    }

    constructor()
}
