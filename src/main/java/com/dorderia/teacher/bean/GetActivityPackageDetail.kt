/*
 * Serializable bean holding a masterId, plus a nested pairing of language and masterId.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class GetActivityPackageDetail : Serializable {

    var masterId: String? = null

    class LangCollection : Serializable {
        var language: String? = null
        var masterId: String? = null
    }
}
