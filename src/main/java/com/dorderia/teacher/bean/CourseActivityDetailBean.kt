/*
 * Serializable detail record for a course activity: text fields, numeric codes, a skill list,
 * content items and language versions. Each content item carries a media id, file metadata and an
 * optional title/info payload. Every field starts as null, except langCollection, which starts as
 * an empty list.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class CourseActivityDetailBean : Serializable {
    var masterId: String? = null
    var title: String? = null
    var target: String? = null
    var title2: String? = null

    var ageName: String? = null
    var resourceName: String? = null
    var actTypeName: String? = null

    var type: Int? = null
    var isCollection: Int? = null
    var contentType: Int? = null
    var language: Int? = null

    var tag: String? = null
    var wordlist: String? = null
    var picUrl: String? = null
    var affordMaterial: String? = null
    var oneselfMaterial: String? = null

    var sample: String? = null
    var resource: String? = null
    var experience: String? = null
    var introspection: String? = null
    var observe: String? = null

    var homeEducation: String? = null
    var zCount: Int? = null

    /**
     * Typed as ArrayList, unlike the List-typed collections below, so once it is set its contents
     * can be changed in place.
     */
    var skillList: ArrayList<Skill>? = null
    var contentList: List<ActivityContent>? = null
    /**
     * Starts empty rather than null, so iterating it needs no null check until something assigns
     * null.
     */
    var langCollection: List<LangCollection>? = ArrayList<LangCollection>()

    class LangCollection : Serializable {
        var masterId: String? = null
        var language: String? = null
    }

    class ActivityContent : Serializable {
        var id: Int? = null
        var mediaId: String? = null
        var type: String? = null
        var value: ActivityContentDto? = null
        var fileName: String? = null
        var fileUrl: String? = null
        var fileType: String? = null
        var thumbnailUrl: String? = null

        class ActivityContentDto : Serializable {
            var title: String? = null
            var info: String? = null
        }
    }

    class Skill : Serializable {
        var skillId: String? = null
        var ratingGuideName: String? = null
        var ratingGuideId: String? = null
        var frameworkId: String? = null
    }
}
