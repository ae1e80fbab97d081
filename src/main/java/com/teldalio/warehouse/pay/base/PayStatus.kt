package com.teldalio.warehouse.pay.base

/**
 * 支付结果标记类【成功、失败、取消】
 */
enum class PayStatus { SUCCESS, FAILED, CANCEL }
