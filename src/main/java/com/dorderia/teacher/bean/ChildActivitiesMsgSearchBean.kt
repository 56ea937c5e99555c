/*
 * A search filter holding one provider's classes; each class carries a nullable check flag that
 * starts false.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ChildActivitiesMsgSearchBean : Serializable {

    var providerName: String? = null

    var classList: MutableList<MsgSearchClass>? = null

    class MsgSearchClass : Serializable {
        var classId: String? = null
        var className: String? = null
        var isChecked: Boolean? = false
    }
}
