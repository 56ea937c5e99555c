/*
 * Serializable bean of one customer's settings; each field defaults to zero or an empty string.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class CustomerBean : Serializable {

    var customerId = 0

    var expireTime = ""

    var maxCount = 0

    var enableDownload = 0

    // 是否可以查看summary
    var visiableAvgSummary = 0

    // 是否可以编辑某个skill的summary
    var reportSummarySkillEdit = 0
}
