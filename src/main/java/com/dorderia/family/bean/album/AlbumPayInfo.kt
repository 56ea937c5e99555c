/*
 * Turns a payment-request JSON object into fields for one pay channel: init reads payChannelNo,
 * picks a PayChannel from it, then fills either the single string or the nested parameter set from
 * reqData.
 */
package com.dorderia.family.bean.album

import org.json.JSONObject

class AlbumPayInfo(json: JSONObject) {
    enum class PayChannel(value: Int) {
        wechatpay(1),
        alipay(2),
        none(0)
    }

    /**
     * Stays none for any code other than 1 or 2, and then no reqData field is read.
     */
    var payChannel = PayChannel.none

    var alipaySign: String = ""

    var appid: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    var packagename: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var sign: String = ""

    var payChannelNo: Int = 0

    init {
        val lvpayChannelNo = json.optInt("payChannelNo")
        payChannelNo = lvpayChannelNo

        if (payChannelNo == 1)
             payChannel =PayChannel.alipay
        else if (payChannelNo == 2)
             payChannel =PayChannel.wechatpay

        if (payChannel == PayChannel.alipay) {
            alipaySign = json.optString("reqData", "")
        } else if (payChannel == PayChannel.wechatpay) {
            // For this channel reqData is a nested object, not a string.
            val wxinfo = json.optJSONObject("reqData")
            appid = wxinfo.optString("appid", "")
            partnerid = wxinfo.optString("partnerid", "")
            prepayid = wxinfo.optString("prepayid", "")
            packagename = wxinfo.optString("packagename", "")
            noncestr = wxinfo.optString("noncestr", "")
            timestamp = wxinfo.optString("timestamp", "")
            sign = wxinfo.optString("sign", "")
        }
    }

}
