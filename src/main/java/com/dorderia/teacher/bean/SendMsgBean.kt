/*
 * Serializable message draft with title, content, a nullable range defaulting to 0, and tag,
 * class-id and attachment lists. The lists start as empty ArrayLists, so they can be iterated
 * without null checks.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SendMsgBean : Serializable {
    var msgTitle: String = ""
    var content: String = ""
    var tagList: List<String> = ArrayList()
    var classIds: List<String> = ArrayList()
    var groupList: List<FileContent> = ArrayList()
    var range: Int? =0


    /**
     * One attachment in groupList; string fields default to empty strings rather than null.
     */
    class FileContent : Serializable {
        var fileName: String = ""
        var fileUrl: String = ""
        var fileType: Int? = 0
        var content: String = ""
        var picUrl: String = ""
        var key: String = ""

    }
}
