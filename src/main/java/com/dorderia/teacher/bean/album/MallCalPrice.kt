/*
 * Integer price result holding unit price, number, total and error code, all defaulting to 0.
 */
package com.dorderia.teacher.bean.album

import java.io.Serializable

class MallCalPrice : Serializable {

    var price: Int = 0

    var number: Int = 0

    var totalPrice: Int = 0

    var errCode: Int = 0
}
