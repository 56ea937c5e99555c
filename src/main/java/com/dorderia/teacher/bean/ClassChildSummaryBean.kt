/*
 * Serializable per-child summary pairing a Child identity with a list of per-skill
 * ChildSummaryReport entries. Both nested types can be built empty and filled field by field, or
 * built in one constructor call.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ClassChildSummaryBean:Serializable {

    var child:Child = Child()

    class Child:Serializable {
        var childId: String? = null
        var name: String? = null
        var picUrl: String? = null

        constructor(childId: String, name: String, picUrl: String) {
            this.childId = childId
            this.name = name
            this.picUrl = picUrl
        }

        constructor()

    }

    var list: List<ChildSummaryReport> = listOf()

    class ChildSummaryReport: Serializable {
        constructor(
            skillId: String,
            description: String,
            color: String,
            avgChildRating: Int
        ) {
            this.skillId = skillId
            this.description = description
            this.color = color
            this.avgChildRating = avgChildRating
        }

        constructor()

        var ratingGuideId:String? = null  //评价SkillE
        var attempts:String? = null          //评论数
        var attemptsWithScore:String? = null  //有分数评论数

        // Defaults to -1, which falls into the else branch below and gives an empty text.
        var avgChildRating:Int? = -1 //avg child rating
        // The text is worked out again from avgChildRating on every read, whatever was last
        // assigned. For example, rating 2 picks the second escape, and 4 or null gives an empty
        // string.
        var avgChildRatingText:String = "" //平均等级图标
            // 由 avgChildRating 得出箭头
            get() = when (avgChildRating) {
                1 -> "\u2197"
                2 -> "\u2198"
                3 -> "\u2192"
                else -> ""
            }

        var skillId:String? = null  //评论等级ID
        var description:String? = null  //评论等级描述
        var color:String? = null  //评论等级颜色
    }
}
