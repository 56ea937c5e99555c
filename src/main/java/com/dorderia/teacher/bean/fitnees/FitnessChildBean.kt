/*
 * A child in a fitness list, with id, nick, head URL, and nullable finished and total counts that
 * start at 0.
 */
package com.dorderia.teacher.bean.fitnees

import java.io.Serializable

class FitnessChildBean : Serializable {

    var childId: String? = null
    var nick: String? = null
    var headUrl: String? = null

    var finished: Int? = 0
    var total: Int? = 0
}
