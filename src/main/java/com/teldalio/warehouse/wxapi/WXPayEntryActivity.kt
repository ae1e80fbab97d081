package com.teldalio.warehouse.wxapi

import com.teldalio.warehouse.pay.wechat.BaseWXPayEntryActivity

/**
 * WeChat starts <applicationId>.wxapi.WXPayEntryActivity with the pay result.
 */
class WXPayEntryActivity : BaseWXPayEntryActivity()
