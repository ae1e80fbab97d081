package com.teldalio.warehouse.pay.model

/**
 * 支付宝支付。
 */
const val PAY_ALI: String = "alipay"

/**
 * 微信支付。
 */
const val PAY_WX: String =  "wechatpay"
