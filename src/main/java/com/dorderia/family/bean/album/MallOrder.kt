package com.dorderia.family.bean.album

class MallOrder {
    /*
        orderStatus	String	### 订单状态	yes	1未支付，2已支付，3已发货，4已完成，9已取消
        invoiveStatus	Number	发票状态	no	0未开,1已开
        paymentChannelNo	String	支付渠道	yes	1微信JSAPI,2Alipay ,3apple支付
        paymentStatus	Number	支付状态	yes	0未支付,1已支付
        createTime	String	创建时间	no	yyyy-MM-dd HH:mm:ss
        modifyTime	String	更新时间	no	yyyy-MM-dd HH:mm:ss
        orderId	String	主键	yes
        name	String	姓名	yes
        mobile	String	手机号	no
        province	String	省编码	no
        city	String	市	no
        area	String	区	no
        address	String	详细地址	no
        amount	String	金额	no
        freight	String	运费	no
        payTime	String	支付时间	no	yyyy-MM-dd HH:mm:ss
        paySerialNumber	String	支付流水号	no
        refundTime	String	退款时间	no	yyyy-MM-dd HH:mm:ss
        refundStatus	String	退款状态	no	退款成功，失败，退款中等
        receieTime	String	收货时间	no	yyyy-MM-dd HH:mm:ss
        invoiveTime	String	开发票时间	no	yyyy-MM-dd HH:mm:ss
        invoiceUrl	String	发票图片地址	no
        phoneSnapshot	String	用户手机号	no
        productName	String	商品名称	no
        termName	String	期数名称	no
        productUrl	String	商品图片	no
        delivery	String	物流公司	no
        deliveryNo	String	物流号	no
        deliverySendTime	String	物流发货时间	no

     */
    var orderStatus: Int = 0
    var invoiveStatus: Int = 0
    var paymentChannelNo: Int = 0
    var paymentStatus: Int = 0
    var orderId: String = ""
    var name: String = ""
    var mobile: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
    var address: String = ""
    var amount: String = ""
    var total: String = ""
    var totalAmount: String  = ""
    var freight: String = ""
    var payTime: String = ""
    var refundTime: String = ""
    var refundStatus: String = ""
    var receieTime: String = ""
    var invoiveTime: String = ""
    var invoiceUrl: String = ""
    var createTime: String = ""
    var modifyTime: String = ""

    //这里有点乱 亲情期数和 名称都不统一 还有 productName  termName
    var childName: String = ""
    //增加商品名称 用于显示
    var productName: String = ""
    var termName: String = ""
    var productUrl: String = ""

    var delivery: String = ""
    var deliveryNo: String = ""
    var deliverySendTime: String = ""
    var paymentTime: String = ""
    var paySerialNumber: String = ""   //有支付摘取信息

    /**
     * This is the only nullable field here, so readers of phoneSnapshot must handle null.
     */
    var phoneSnapshot: String? = ""

    var isShowConfirmReceipt: Boolean = false

    ///////////////////////////////用于显示的字段
    var orderStatusName: String = "" //下单状态
    var paymentChannelName: String = ""
    var paymentStatusName: String = "" //支付状态
    public fun getStatusName(): String {
        // Codes other than 1, 2, 3, 4 and 9 give an empty label.
        if (orderStatus === 1) return "兑换成功(待发货)" else if (orderStatus === 2) return "待收货" else if (orderStatus === 3) return "已发货" else if (orderStatus === 4) return "已确认收货(已完成)" else if (orderStatus === 9) return "已取消"
        return ""
    }

    public fun getInvoiveStatusName(): String {
        if (invoiveStatus === 1) {

        }
        return ""
    }

    public fun getProdShowName(): String {
        // Joins the parts with single spaces and no trimming. For example, childName "", termName
        // "T1" and productName "Book" give " T1 Book".
        return childName + " " + termName + " " + productName
    }

    public fun isPayed():Boolean{
        // True only for orderStatus 2 or 4. paymentStatus is not consulted.
        return (orderStatus == 2 || orderStatus == 4)
    }


}
