/*
 * Serializable search filter of title, master id and class id list.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ChildActivitiesMsgSearchParam: Serializable {
    var msgTitle:String? = ""
    var masterId:String? = ""
    var classIds:MutableList<String>? = mutableListOf()

}
