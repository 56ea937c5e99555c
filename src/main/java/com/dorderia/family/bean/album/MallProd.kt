/*
 * Holds one mall product's listing data as mutable fields, each defaulting to zero or an empty
 * string.
 */
package com.dorderia.family.bean.album

class MallProd {
    var id: Int = 0
    var marketPrice: Float  = 0f
    var price: Float  = 0f
    var type: Int = 0
    var code: String = ""
    var name: String = ""
    var picUrl: String  = ""
    var intro: String = ""
    var remark: String = ""
    var detailLongPicUrl: String  = ""

}
