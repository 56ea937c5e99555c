/*
 * Serializable brand record: ids, name, intro, logo and a non-null selection flag.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class BrandBean: Serializable {

    var brandId: Int? = 0
    var customerId:Int? = 0
    var brandName:String? = null
    var brandIntro:String? = null
    var brandLogo:String? = null
    var isChecked:Boolean = false
}
