/*
 * Read-only result holding code, msg and an AliUploadBean payload, defaulting to 0 and null.
 */
package com.dorderia.teacher.bean

class ResultBean {

    val code: Int = 0
    val msg: String? = null
    val data: AliUploadBean? = null

}
