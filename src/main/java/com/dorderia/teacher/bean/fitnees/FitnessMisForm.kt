/*
 * Submits only height and weight for one child on one date.
 */
package com.dorderia.teacher.bean.fitnees

import java.io.Serializable

class FitnessMisForm : Serializable {

    var childId: String = ""
    var date: String = ""

    var height: Double = 0.0
    var weight: Double = 0.0
}
