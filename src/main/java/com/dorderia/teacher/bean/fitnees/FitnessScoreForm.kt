/*
 * Submits one score, a single item key and its numeric value, for one child on one date.
 */
package com.dorderia.teacher.bean.fitnees

import java.io.Serializable

class FitnessScoreForm : Serializable {

    var childId: String = ""
    var date: String = ""

    var itemKey: String = ""
    var inputValue: Double = 0.0
}
