/*
 * A page of users, each with a login name, display name and avatar URL, plus paging counters that
 * start at 0 but are nullable.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ReadMsgUserBean : Serializable {

    var page: PageBean? = null

    var list: MutableList<MsgUserBean>? = null

    class PageBean : Serializable {
        var pageIndex: Int? = 0
        var totalCount: Int? = 0
        var totalPage: Int? = 0
    }

    class MsgUserBean : Serializable {
        var logonName: String? = null
        var name: String? = null
        var headUrl: String? = null
    }
}
