/*
 * A rating period whose string fields start empty rather than null.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class PeriodBean : Serializable {

    var id: String? = ""

    var ratingPeriodName: String? = ""

    var startDate: String? = ""

    var endDate: String? = ""
}
