package com.teldalio.warehouse.user.model

/**
 * Every field defaults to an empty string, so an argument-free instance can be built.
 */
data class WxLoginUserModel(
    //登录类型
    var type: String = ""
    //用户头像
    ,var avatar: String = ""
    //微信昵称
    ,var nickname: String = ""
    //用户性别
    ,var sex: String = ""
    //用户唯一标识
    ,var openid: String = ""
)
