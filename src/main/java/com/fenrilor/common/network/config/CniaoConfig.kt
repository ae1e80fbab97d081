/*
 * Shared constants: preference keys for the user token and home search records, plus signing
 * credentials.
 */
package com.fenrilor.common.network.config

const val SP_KEY_USER_TOKEN = "sp_key_user_token"

const val SP_KEY_SEARCH_RECORD_HOME = "search_record_home"

//申请签名参数 appid
const val NET_CONFIG_APPID = "YOUR_APP_ID"
//申请签名参数 appkey
const val NET_CONFIG_APPKEY = "YOUR_APP_KEY"
