/*
 * Holds the payment parameters parsed from a server JSON object, all in the constructor. Every
 * field starts empty and the channel starts as none. payChannelNo then picks a channel, and only
 * that channel's fields are read from reqData.
 */
package com.dorderia.teacher.bean.album

import org.json.JSONObject

class AlbumPayInfo (json: JSONObject){

    // 支付渠道
    var payChannel: PayChannel
    // 支付宝参数签名
    var alipaySign: String
    // 支付参数
    var appid: String
    var partnerid: String
    var prepayid: String
    var packagename: String
    var noncestr: String
    var timestamp: String
    var sign: String
    var payChannelNo = 0


    enum class PayChannel(value: Int) {
        wechatpay(1),
        alipay(2),
        none(0);
    }

    init {
        payChannel = PayChannel.none
        alipaySign = ""

        appid = ""
        partnerid = ""
        prepayid = ""
        packagename = ""
        noncestr = ""
        timestamp = ""
        sign = ""

        // optInt gives 0 when the key is missing, so the channel stays none and every parameter
        // stays empty. A value of 1 selects alipay and reads reqData as one string. A value of 2
        // selects wechatpay.
        payChannelNo = json.optInt("payChannelNo")
        if (payChannelNo == 1) {
            payChannel = PayChannel.alipay
        } else if (payChannelNo == 2) {
            payChannel = PayChannel.wechatpay
        }
        if (payChannel == PayChannel.alipay) {
            // 支付宝参数
            alipaySign = json.optString("reqData", "")
        }
        else if (payChannel == PayChannel.wechatpay) {
            // 微信参数

            val data = json.optJSONObject("reqData")
            // For wechatpay, reqData is read as an object. Each of its seven keys falls back to an
            // empty string when absent.
            appid = data.optString("appid", "")
            partnerid = data.optString("partnerid", "")
            prepayid = data.optString("prepayid", "")
            packagename = data.optString("packagename", "")
            noncestr = data.optString("noncestr", "")
            timestamp = data.optString("timestamp", "")
            sign = data.optString("sign", "")
        }
    }
}
