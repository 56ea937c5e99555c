/*
 * Serializable class report holding per-child summaries and per-skill rating averages, each
 * average listing its children.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ClassReportBean:Serializable {

    var summaris:List<ClassChildSummaryBean> = listOf()
    var avgSummaris:List<ClassSumReport> = listOf()

    class ClassSumReport:Serializable {
        var avgChildRating = 0
        var skillId = ""
        var name = ""
        var count = 0

        var childList:List<ReportChild> = listOf()

        class ReportChild:Serializable {
            var childId = ""
            var name = ""
            var picUrl = ""
        }
    }

    /**
     * Scans in list order and returns the first average whose skillId and rating both match, or
     * null. For example, ("s1", 2) skips an ("s1", 3) entry.
     */
    fun getClassReport(skillId:String, avgChildRating:Int):ClassSumReport? {
        avgSummaris.forEach {
            if (avgChildRating == it.avgChildRating && skillId == it.skillId) {
                return it
            }
        }
        return null
    }

}
