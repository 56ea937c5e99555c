package com.dorderia.family.bean.album

class MallMakeOrder {
    /*
      productCode	商品编码	string
      name	姓名	string
      mobile	手机号	string
      province	省编码	number
      city	市	number
      area	区	number
      address	详细地址	string
      paymentChannelNo	支付渠道	string	1微信JSAPI,2Alipay ,3apple支付
     */
    var price = 0
    var total = 0
    var totalAmount = 0
    var productCode: String = ""
    var name: String = ""
    var mobile: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
    var address: String = ""
    /**
     * Defaults to 3. Per the notes above, 1 is WeChat JSAPI, 2 Alipay and 3 Apple pay.
     */
    var paymentChannelNo: Int = 3

}
