/*
 * A class rating period: its id, name, and start and end date strings.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ClassRatingPeriodBean : Serializable {

    var ratingPeriodId: String? = null

    var ratingPeriodName: String? = null

    var startDate: String? = null

    var endDate: String? = null
}
