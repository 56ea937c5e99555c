/*
 * Holds the fields for a new shop order. Strings start empty and numbers start at zero, except
 * paymentChannelNo, which starts at 3.
 */
package com.dorderia.teacher.bean.album

class MallMakeOrder {

    var price: Int = 0
    var total = 0
    var totalAmount: Int = 0
    var productCode: String
    var name: String
    var mobile: String
    var province: String
    var city: String
    var area: String
    var address: String
    var paymentChannelNo: Int = 3

    init {
        productCode = ""
        name = ""
        mobile = ""
        province = ""
        city = ""
        area = ""
        address = ""
    }
}
