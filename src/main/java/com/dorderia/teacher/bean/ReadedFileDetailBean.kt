/*
 * Serializable holder whose fields are all nullable and start null, so readers must null-check
 * each.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ReadedFileDetailBean : Serializable {
    var content: String? = null
    var picUrl: String? = null
    var fileUrl: String? = null
    var fileType: Int? = null
    var fileName: String? = null
    var msgId: Int? = null
}
