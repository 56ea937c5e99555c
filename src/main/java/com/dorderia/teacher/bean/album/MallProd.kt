/*
 * Describes one product shown in the shop. Numbers start at zero and every text field starts
 * empty, so a new instance holds no nulls.
 */
package com.dorderia.teacher.bean.album

/**
 * 展示商品
 */

class MallProd {
    var id: Int = 0

    /**
     * Prices are Float here, unlike the Int price fields used when making an order.
     */
    var marketPrice: Float = 0.toFloat()
    var price: Float = 0.toFloat()
    // 商品类型
    var type: Int = 0
    // 商品编码
    var code: String
    // 商品名称
    var name: String
    // 商品图片
    var picUrl: String
    // 商品简介详情说明
    var intro: String
    // 商品备注
    var remark: String
    // 商品细节图
    var detailLongPicUrl: String

    init {
        code = ""
        name = ""
        picUrl = ""
        intro = ""
        remark = ""
        detailLongPicUrl = ""
    }
}
