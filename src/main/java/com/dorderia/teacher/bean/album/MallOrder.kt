/*
 * Holds one shop order as mutable fields that all start empty or zero, and derives display text
 * from them. prodShowName joins three name fields, statusName maps orderStatus codes to labels,
 * and isPayed checks two of those codes.
 */
package com.dorderia.teacher.bean.album

class MallOrder {

    // 订单id
    var orderId: String

    // 状态（1: 兑换成功待发货 2待收货 3已发货 4已确认收货 9已取消）
    var orderStatus = 0

    var invoiveStatus = 0

    var paymentChannelNo = 0

    var paymentStatus = 0

    //收货信息
    var name: String
    var mobile: String
    var province: String
    var city: String
    var area: String
    var address: String

    //金额
    var amount: String
    var total: String
    var totalAmount: String
    var freight: String

    //退款信息
    var payTime: String
    var refundTime: String
    var refundStatus: String

    //收货信息
    var receieTime: String

    //发票信息
    var invoiveTime: String
    var invoiceUrl: String

    var createTime: String
    var modifyTime: String

    //产品信息
    var childName: String
    var productName: String
    var termName: String
    var productUrl: String

    //物流信息
    var delivery: String
    var deliveryNo: String
    var deliverySendTime: String

    //支付信息
    var paymentTime: String
    var paySerialNumber: String

    //其它
    var phoneSnapshot: String?
    var orderStatusName: String
    var paymentChannelName: String
    var paymentStatusName: String

    //是否显示确认收货
    var isShowConfirmReceipt : Boolean = false

    /**
     * Joins with single spaces, so with all three parts empty the result is two spaces, not an
     * empty string.
     */
    val prodShowName: String
        get() {
            return childName + " " + termName + " " + productName
        }

    /**
     * True only for status 2 or 4, so status 1, 3, 9 and the initial 0 all return false.
     */
    fun isPayed(): Boolean {
        return orderStatus == 2 || orderStatus == 4
    }

    /**
     * Codes other than 1, 2, 3, 4 and 9, including the initial 0, give an empty string.
     */
    val statusName: String
        get() {
            if (orderStatus == 1) {
                return "兑换成功(待发货)"
            } else if (orderStatus == 2) {
                return "待收货"
            } else if (orderStatus == 3) {
                return "已发货"
            } else if (orderStatus == 4) {
                return "已确认收货(已完成)"
            } else if (orderStatus == 9) {
                return "已取消"
            }
            return ""
        }

    /**
     * Returns an empty string whatever invoiveStatus holds.
     */
    val invoiveStatusName: String
        get() {
            return ""
        }

    /**
     * Strings get empty defaults here, so a freshly built order gives non-null text to
     * prodShowName and the other getters before any data is set.
     */
    init {
        orderId = ""
        name = ""
        mobile = ""
        province = ""
        city = ""
        area = ""
        address = ""
        amount = ""
        total = ""
        totalAmount = ""
        freight = ""

        payTime = ""
        refundTime = ""
        refundStatus = ""
        receieTime = ""

        invoiveTime = ""
        invoiceUrl = ""

        createTime = ""
        modifyTime = ""

        childName = ""
        productName = ""
        termName = ""
        productUrl = ""
        delivery = ""
        deliveryNo = ""
        deliverySendTime = ""

        paymentTime = ""
        paySerialNumber = ""

        //其它
        phoneSnapshot = ""
        orderStatusName = ""
        paymentChannelName = ""
        paymentStatusName = ""
    }
}
