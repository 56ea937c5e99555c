/*
 * A page of activity packages with totals for paging. The Page counters start at 0 but, being
 * nullable Ints, become null if the input sets them so.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class GetPageListActivityPackage : Serializable {

    var page: Page? = null

    var activityList: MutableList<ActivityPackage>? = null

    class Page : Serializable {
        var totalCount: Int? = 0
        var totalPage: Int? = 0
    }

    class ActivityPackage : Serializable {
        var masterId: String? = null
        var title: String? = null
        var ageName: String? = null
        var picUrl: String? = null
        var type: Int? = null
        var language: Int? = null
        var isCollection: Int? = null
    }
}
