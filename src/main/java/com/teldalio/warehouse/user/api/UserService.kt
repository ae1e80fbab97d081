/*
 * Declares the Retrofit endpoints behind the account, message, bankcard, wallet and certification
 * screens. Each method returns an unstarted Call whose payload is wrapped in BaseResponse, so
 * nothing is sent until the caller executes or enqueues it. Methods marked FormUrlEncoded send
 * their Field arguments as a form body, while the POSTs without parameters send no body. Paged
 * lists take a pageIndex. Withdrawing spans several calls: querying withdraw info, posting a
 * withdraw against a userBankId and amount, then looking up details by transactionSn.
 */
package com.teldalio.warehouse.user.api

import com.teldalio.warehouse.user.model.TransactionRecordItemBean
import com.teldalio.warehouse.user.model.UserBankcardItemBean
import com.teldalio.warehouse.user.model.UserMsgItemBean
import com.teldalio.warehouse.user.model.UserProfileBean
import com.teldalio.warehouse.user.model.UserWalletBean
import com.teldalio.warehouse.user.model.WithdrawDetailBean
import com.teldalio.warehouse.user.model.WithdrawInfoBean
import com.teldalio.warehouse.user.model.WithdrawResponse
import com.ixvalio.service.network.BaseResponse
import com.ixvalio.service.network.LoginRsp
import com.ixvalio.service.network.UserInfoBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. The open
 * modifiers change nothing, since interface members are already open. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path segment the
 * base URL carries. Field values are form-encoded by Retrofit, and all parameters are non-null, so
 * Kotlin makes callers supply every field on each request.
 */
interface UserService {

    /**
     * sms
     */
    @FormUrlEncoded
    @POST("/api/sms/send_msg")
    open fun reqCaptcha(@Field("mobile") moblie: String, @Field("type") type: String): Call<BaseResponse<Any?>>

    /**
     * login/register
     */
    @FormUrlEncoded
    @POST("/api/merchant/reg")
    open fun postRegister(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Call<BaseResponse<String>>

    /**
     * Sends the same mobile, password and code fields as postRegister, but to a different path,
     * and types its payload as Any?, so callers can rely only on the BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("/api/merchant/reset_pwd")
    open fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Call<BaseResponse<Any?>>

    /**
     * Sends both password and code together with a type field, so a single endpoint serves more
     * than one login mode. Every field is a non-null String, so each call must pass all four.
     */
    @FormUrlEncoded
    @POST("/api/merchant/login")
    open fun reqLogin(@Field("mobile") mobile: String, @Field("password") password: String,@Field("code")code:String,@Field("type")type:String): Call<BaseResponse<LoginRsp>>

    /**
     * Posts only uid and type to the same path that reqBindPhone uses, and parses the payload as
     * LoginRsp.
     */
    @FormUrlEncoded
    @POST("/auth/other_login.htm")
    open fun reqOtherLogin(@Field("uid") uid: String, @Field("type") type: String): Call<BaseResponse<LoginRsp>>

    /**
     * Shares the other_login path with reqOtherLogin but adds mobile, code and password, and types
     * the payload as String rather than LoginRsp. The two calls therefore parse responses from the
     * same endpoint into different shapes.
     */
    @FormUrlEncoded
    @POST("/auth/other_login.htm")
    open fun reqBindPhone(
        @Field("uid") uid: String,
        @Field("type") type: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Call<BaseResponse<String>>

    /**
     * Both introduce and signboard are non-null and are always sent together in one form body.
     */
    @FormUrlEncoded
    @POST("/api/merchant/update")
    open fun reqUpdateUserProfile(
        @Field("introduce") introduce: String,
        @Field("signboard") signboard: String
    ): Call<BaseResponse<Any?>>


    /**
     * user main
     */
    // 用户主页数据
    @POST("/api/user/main")
    open fun reqUserInfo(): Call<BaseResponse<UserInfoBean>>

    //  用户个人信息
    @POST("/api/user/profile")
    open fun reqUserProfile(): Call<BaseResponse<UserProfileBean>>

    //     用户消息列表
    @FormUrlEncoded
    @POST("/api/user/msg/list")
    open fun reqUserMsgList(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<List<UserMsgItemBean>>>

    //     用户消息列表 标记全部已读
    @POST("/api/user/msg/read_all")
    open fun reqReadAllUserMsg(): Call<BaseResponse<Any?>>


    /**
     * User bankcard
     */
    //    用户银行卡列表
    @POST("/api/user/wallet/bankcard")
    open fun reqUserBankcards(): Call<BaseResponse<List<UserBankcardItemBean>>>

    //    新增银行卡
    @FormUrlEncoded
    @POST("/api/user/wallet/bankcard/add")
    open fun reqAddBankcard(
        @Field("bankName") bankName: String, @Field("bankCard") bankCard: String, @Field(
            "branchName"
        ) branchName: String, @Field("mobile") mobile: String, @Field("bankCode") bankCode: String
    ): Call<BaseResponse<Any?>>

    //    支行
    @FormUrlEncoded
    @POST("/api/user/wallet/bank/branch")
    open fun reqBankBranch(
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("bankCode") bankCode: String
    ): Call<BaseResponse<List<String>>>

    //    解绑银行卡
    @FormUrlEncoded
    @POST("/api/user/wallet/bankcard/unbind")
    open fun reqUnbindBankcard(@Field("userBankId") userBankId: String): Call<BaseResponse<Any?>>

    /**
     * User wallet
     */
    //    查询用户钱包 余额等信息
    @POST("/api/user/wallet")
    open fun reqUserWallet(): Call<BaseResponse<UserWalletBean>>

    //    查询钱包交易流水记录
    @FormUrlEncoded
    @POST("/api/user/wallet/transaction/record")
    open fun reqUserTransactionRecords(
        @Field("pageIndex") pageIndex: Int,
        @Field("type") type: String // 查询
    ): Call<BaseResponse<List<TransactionRecordItemBean>>>


    //    是否可以提现
    @POST("/api/user/wallet/withdraw/info")
    open fun reqWalletWithdrawInfo(): Call<BaseResponse<WithdrawInfoBean>>

    //     钱包提现
    @FormUrlEncoded
    @POST("/api/user/wallet/withdraw")
    open fun reqWalletWithdraw(
        @Field("userBankId") userBankId: String,
        @Field("amount") amount: String
    ): Call<BaseResponse<WithdrawResponse>>

    //     获取提现之后的 详细信息
    @FormUrlEncoded
    @POST("/api/user/wallet/withdraw/detail")
    open fun reqWithdrawDetail(@Field("transactionSn") transactionSn: String): Call<BaseResponse<WithdrawDetailBean>>

    /**
     *   user certification
     */
    // 人员认证
    @FormUrlEncoded
    @POST("/api/user/certification/employee")
    open fun reqCertificationEmployee(
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
        @Field("license") license: String //    驾驶证照片，urlcode编码
    ): Call<BaseResponse<Any?>>

    // 解除人员认证
    @POST("/api/user/relieve/company")
    open fun reqRelieveCompany(): Call<BaseResponse<Any?>>

    // 企业认证
    @FormUrlEncoded
    @POST("/api/user/certification/company")
    open fun reqCertificationCompany(
        @Field("companyName") companyName: String,
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
        @Field("businessLicense") businessLicense: String    // 营业执照，urlcode编码
    ): Call<BaseResponse<Any?>>

}
