/*
 * Holds compile-time string constants that name route paths, grouped by their first path segment.
 * Most paths are built by appending the TOKEN suffix through a string template, so they all end
 * with the same segment. Because every member is a const val, each template is resolved by the
 * compiler and the finished string is copied into each use site.
 */
package com.teldalio.common.router

/**
 * A const val is inlined where it is used, so changing a value here only reaches other modules
 * once they are recompiled.
 */
object Routers {

    /**
     * The home and mine paths, like the user login group below, carry no TOKEN suffix and are
     * plain literals.
     */
    const val HOME_GOODS_DETAIL = "/home/goodsDetail"
    const val HOME_BRAND_LIST = "/home/brandList"
    const val HOME_SEARCH = "/home/search"
    const val HOME_SEARCH_RESULT = "/home/searchResult"
    const val MINE_ABOUT_US = "/mine/aboutUs"

    /** 登录*/
    const val USER_LOGIN = "/user/login"
    /** 注册*/
    const val USER_REGISTER = "/user/register"
    /** 忘记密码*/
    const val USER_FORGET_PASS = "/user/forgetPass"
    /** 绑定手机号*/
    const val USER_BIND_PHONE = "/user/bindPhone"

    /**
     * Appended as the last segment of the suffixed paths; for example ORDER_LIST resolves to
     * "/order/list/token", so editing this value renames every suffixed path at once.
     */
    const val TOKEN = "/token"
    /**
     * Cloud paths follow the pattern "/cloud/<name>" plus the suffix, giving
     * "/cloud/storeList/token" here.
     */
    const val CLOUD_STORE_LIST = "/cloud/storeList${TOKEN}" // 云寄柜
    /**
     * Unlike its neighbours in the cloud group, this path has no TOKEN suffix.
     */
    const val CLOUD_STORE_MAP = "/cloud/map" // 门店分布
    const val CLOUD_STORE_APPLY = "/cloud/applyStore${TOKEN}" // 申请入仓
    const val CLOUD_STORE_OUT_APPLY = "/cloud/applyOutStore${TOKEN}" // 申请出仓
    const val CLOUD_STORE_OUT_GOODS_APPLY = "/cloud/applyOutStoreGoods${TOKEN}" // 申请发货
    const val CLOUD_SELECT_GOODS_LIST = "/cloud/selectGoodsList${TOKEN}" // 选择商品列表
    const val CLOUD_ADDRESS_LIST = "/cloud/addressList${TOKEN}" // 地址列表
    const val CLOUD_STOCK_LIST = "/cloud/stockList${TOKEN}"
    const val CLOUD_APPLY_TRANSFER = "/cloud/applyTransfer${TOKEN}"
    const val CLOUD_WAYBILL_LIST = "/cloud/waybillList${TOKEN}" // 虚拟运单列表
    const val CLOUD_WAYBILL_DETAIL = "/cloud/waybillDetail${TOKEN}" // 虚拟运单详情
    /**
     * Warehouse paths add a third segment before the suffix, for example
     * "/cloud/warehouse/entryList/token".
     */
    const val CLOUD_WAREHOUSE_ENTRY_LIST = "/cloud/warehouse/entryList${TOKEN}" // 云寄柜-入仓记录
    const val CLOUD_WAREHOUSE_ENTRY_DETAIL = "/cloud/warehouse/entryDetail${TOKEN}" // 云寄柜-入仓记录-详情
    const val CLOUD_WAREHOUSE_SHIP_RECORD = "/cloud/warehouse/shipRecord${TOKEN}" // 出仓记录
    const val CLOUD_WAREHOUSE_SHIP_DETAIL = "/cloud/warehouse/shipDetail${TOKEN}" // 出仓记录-详情
    const val CLOUD_WAREHOUSE_SHIP_LIST = "/cloud/warehouse/shipList${TOKEN}" // 库存商品
    const val CLOUD_WAREHOUSE_SHIP_GOODS_DETAIL = "/cloud/warehouse/shipGoodsDetail${TOKEN}" // 库存商品-详情

    /**
     * Order, user, capital and trade paths below all end with the TOKEN suffix.
     */
    const val ORDER_LIST = "/order/list${TOKEN}" // 订单列表
    const val ORDER_DETAIL = "/order/orderDetail${TOKEN}" // 订单详情
    const val ORDER_SHIP = "/order/orderShip${TOKEN}" // 订单发货

    const val USER_PROFILE = "/user/profile${TOKEN}" // 企业信息
    const val USER_PROFILE_INTRODUCE = "/user/profileIntroduce${TOKEN}" // 企业详细信息
    const val USER_COMPANY_AUTH = "/user/companyAuth${TOKEN}" // 企业认证
    const val USER_COMPANY_INFO_AUTH = "/user/companyAuthInfo${TOKEN}" // 企业认证信息
    const val USER_PERSONAL_AUTH = "/user/personalAuth${TOKEN}" // 个人认证
    const val USER_PERSONAL_INFO_AUTH = "/user/personalAuthInfo${TOKEN}" // 个人认证信息
    const val USER_BANK_LIST = "/user/bankList${TOKEN}" // 银行列表
    const val USER_BANK_BRANCH_LIST = "/user/bank/branchList${TOKEN}" // 银行分行列表
    const val USER_MESSAGE_LIST = "/user/messageList${TOKEN}" // 消息列表

    /**
     * Capital paths nest under "/user/myCapital", so USER_MY_CAPITAL is also the prefix of every
     * path that follows in this group.
     */
    const val USER_MY_CAPITAL = "/user/myCapital${TOKEN}"
    const val USER_MY_CAPITAL_BANKCARD_LIST = "/user/myCapital/bankcardList${TOKEN}"
    const val USER_MY_CAPITAL_ADD_BANK = "/user/myCapital/addBankCard${TOKEN}"
    const val USER_MY_CAPITAL_SELECT_BANK = "/user/myCapital/selectBank${TOKEN}"
    const val USER_MY_CAPITAL_WITHDRAW = "/user/myCapital/withdraw${TOKEN}" // 提现申请
    const val USER_MY_CAPITAL_WITHDRAW_SUCCESS = "/user/myCapital/withdrawSuccess${TOKEN}" // 提现流程-提交成功
    const val USER_MY_CAPITAL_WITHDRAW_LIST = "/user/myCapital/withdrawList${TOKEN}" // 提现记录
    const val USER_MY_CAPITAL_WITHDRAW_DETAIL = "/user/myCapital/withdrawDetail${TOKEN}" // 提现记录详情

    /**
     * Trade paths can nest several segments deep, such as "/trade/return/select/order/list/token";
     * when adding one, keep its full string distinct from all others here.
     */
    const val TRADE_INVENTORY_FINANCE = "/trade/inventory/finance${TOKEN}" // 上家库存-仓单融资
    const val TRADE_ORDER_LIST = "/trade/order/list${TOKEN}" // 生意-销售订单列表
    const val TRADE_ORDER_DETAIL = "/trade/order/detail${TOKEN}" // 生意-销售订单-订单详情
    const val TRADE_ORDER_PAYMENT_PIC = "/trade/order/paymentPic${TOKEN}" // 生意-销售订单-上传支付凭证
    const val TRADE_SIGN = "/trade/sign${TOKEN}" // 签收
    const val TRADE_APPLY_RETURN = "/trade/apply/return${TOKEN}" // 申请退货
    const val TRADE_RETURN_SELECT_ORDER_LIST = "/trade/return/select/order/list${TOKEN}" // 申请退货，选择订单
    const val TRADE_RETURN_SELECT_GOODS_LIST = "/trade/return/select/goods/list${TOKEN}" // 申请退货，选择退货商品
    const val TRADE_RETURN_ORDER_LIST = "/trade/return/order/list${TOKEN}" // 生意-退货订单列表
    const val TRADE_RETURN_ORDER_DETAIL = "/trade/return/order/detail${TOKEN}" // 生意-退货订单-订单详情
    const val TRADE_GOODS_LIST = "/trade/goods/list${TOKEN}" // 买家版-商品列表
    const val TRADE_TRADE_LIST = "/trade/trade/list${TOKEN}" // 生意-买家版本 -交易列表
    const val TRADE_PURCHASE_ORDER_LIST = "/trade/purchase/order/list${TOKEN}" // 采购订单
    const val TRADE_PURCHASE_ORDER_DETAIL = "/trade/purchase/order/detail${TOKEN}" // 采购订单详情

}
