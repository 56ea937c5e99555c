/*
 * Serializable checkable entry with a name and id; checked defaults to false, id to 0.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class SearchActivitiyTreeBean : Serializable{

    var isChecked:Boolean? = false
    var currentName:String? = null
    var treeId:Int? = 0
}
