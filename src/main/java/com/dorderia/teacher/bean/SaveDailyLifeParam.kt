/*
 * Serializable request data for one child's daily-life entry: class, date, child, comment, picture
 * URLs, and key/id/value content details.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SaveDailyLifeParam : Serializable {

    var classId: String? = null
    var date: String? = null
    var childId: String? = null
    var comment: String? = null

    /**
     * Both lists start empty rather than null, so items can be added straight away unless a caller
     * assigns null.
     */
    var picUrls: MutableList<String>? = mutableListOf()
    var contents: MutableList<ContentDetail>? = mutableListOf()

    class ContentDetail : Serializable {
        var key: String? = null
        var id: Int? = null
        var value: String? = null
    }
}
