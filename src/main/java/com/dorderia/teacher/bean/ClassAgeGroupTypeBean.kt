/*
 * Serializable age-group record: id, a name and its English form, two value strings, update time
 * and selection flag.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ClassAgeGroupTypeBean: Serializable {

    //年龄分组ID
    var ageId:Int? = 0
    var ageName:String? = ""
    var ageValue1:String? = ""
    var ageNameEn:String? = ""
    var ageValue2:String? = ""
    //修改最后操作的时间
    var uptime:String? = ""

    var isChecked:Boolean? = false
}
