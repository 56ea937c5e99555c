/*
 * One fitness record: measurements and test results as doubles defaulting to 0.0, plus date,
 * evaluation and suggestion strings defaulting to empty.
 */
package com.dorderia.teacher.bean.fitnees

import java.io.Serializable

class FitneesBean : Serializable {

    var height: Double = 0.0
    var weight: Double = 0.0
    var shuttleRun: Double = 0.0
    var standingLongJump: Double = 0.0
    var ennisThrow: Double = 0.0
    var sitAndReach: Double = 0.0
    var balanceBeam: Double = 0.0
    var doubleJump: Double = 0.0

    var date: String = ""
    var evaluation: String = ""
    var suggest: String = ""
}
