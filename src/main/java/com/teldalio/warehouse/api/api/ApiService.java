/*
 * Declares the HTTP endpoints the app calls as annotated Java methods, which Retrofit turns into
 * requests through the proxy that ApiFile.getDefault builds. Each method's annotations fix the
 * verb and the path relative to ApiFile's base URL. They also set whether the arguments travel as
 * query parameters, form fields, a path segment or multipart parts. The Gson converter then maps
 * the response body onto the declared return type. Every method returns an RxJava Observable, so
 * nothing is sent until a caller subscribes, and each subscription sends a fresh request. Several
 * paths are shared by more than one method, and some overloaded names lead to different endpoints.
 */
package com.teldalio.warehouse.api.api;

import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.api.model.QiNiuModel;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.teldalio.model.MarketDetail;
import com.teldalio.warehouse.teldalio.model.MarketInfoList;
import com.teldalio.warehouse.teldalio.model.ProductListBean;
import com.teldalio.warehouse.teldalio.model.ProductModelDetail;
import com.teldalio.warehouse.teldalio.model.ShopBean;
import com.teldalio.warehouse.teldalio.model.StorageBeanList;
import com.teldalio.warehouse.teldalio.model.StorageHeader;
import com.teldalio.warehouse.teldalio.model.TradePreResult;
import com.teldalio.warehouse.model.AdModel;
import com.teldalio.warehouse.model.AuctionModel;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.FoundSortModel;
import com.teldalio.warehouse.model.HelpModel;
import com.teldalio.warehouse.model.HomeModel;
import com.teldalio.warehouse.model.ImageInfo;
import com.teldalio.warehouse.model.LiveCommentModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.model.OrderDetailModel;
import com.teldalio.warehouse.model.OrderListModel;
import com.teldalio.warehouse.model.OrderPreModel;
import com.teldalio.warehouse.model.PayModel;
import com.teldalio.warehouse.model.PayOrderModel;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.model.ProductScanListModel;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.model.UserListModel;
import com.teldalio.warehouse.model.UserModel;
import com.teldalio.warehouse.model.UserToken;
import com.teldalio.warehouse.model.WuliuListModel;
import com.teldalio.warehouse.module.activity.FindDetailModel;
import com.teldalio.warehouse.module.adapter.HelpDetailModel;
import com.teldalio.warehouse.module.model.AddressListModel;
import com.teldalio.warehouse.module.model.AddressModel;
import com.teldalio.warehouse.module.model.AppConfigModel;
import com.teldalio.warehouse.module.model.FindCommentList;
import com.teldalio.warehouse.module.model.FindListModel;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.warehouse.module.model.MoneyDrawModel;
import com.teldalio.warehouse.module.model.PayinfoList;
import com.teldalio.warehouse.module.model.ProductDetailModel;
import com.teldalio.warehouse.module.model.ProductPaimaiListModel;
import com.teldalio.warehouse.module.model.ZhidingListModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("index/advertisement")
    Observable<AdModel> getAdBanner(@Query("position") String p);

    /**
     * 获取首页首饰信息
     */
    @GET("index/main")
    Observable<HomeModel> getHome();

    /**
     * With no parameters, every subscription sends the identical GET. The body is decoded straight
     * into AddressListModel, whereas getAddress just below declares HttpResult<AddressModel>. The
     * converter maps the JSON onto whatever type is written here, so changing a return type
     * changes which fields are read. A body Gson cannot map, such as an array where an object is
     * declared, surfaces through onError.
     */
    @GET("user/address")
    Observable<AddressListModel> getAddressList();

    /**
     * A path beginning with "/" is resolved from the host root, while one without it is appended
     * to the base URL's own path. Because the base URL's path is just "/", both forms currently
     * reach the same place, so this resolves to /user/address/info on the base URL's host. If a
     * segment such as v1/ were added to the base URL, relative paths would move under /v1/.
     * Leading-slash paths like this one would still start at the root.
     */
    @GET("/user/address/info")
    Observable<HttpResult<AddressModel>> getAddress(@Query("id") String id);

    /**
     * 添加地址
     */
    @GET("user/address/save")
    Observable<BaseModel> onAddAddress(@Query("name") String name,
                                       @Query("mobileNo") String mobile,
                                       @Query("province") String province,
                                       @Query("city") String city,
                                       @Query("district") String area,
                                       @Query("detail") String address,
                                       @Query("preferred") int defaultAddr);

    @FormUrlEncoded
    @POST("user/address/save")
    Observable<BaseModel> updataAddress(@Field("id") int id, @Field("name") String name,
                                        @Field("mobileNo") String mobile,
                                        @Field("province") String province,
                                        @Field("city") String city,
                                        @Field("district") String area,
                                        @Field("detail") String address,
                                        @Field("preferred") int defaultAddr);

    /**
     * 删除地址
     */
    @GET("user/address/del")
    Observable<BaseModel> deleteAddress(@Query("id") String addressId);

    /**
     * Paging is driven entirely by the caller's pageIndex, and the interface keeps no page state.
     * Loading the next page means a new call with a higher index, for example getProductList(2)
     * posting the body pageIndex=2. The /api/ prefix is written into this path and into the
     * merchant and dashboard paths below, but not into paths such as goods/detail or auction/list.
     * The two groups therefore differ in path, not only in the leading slash.
     */
    @FormUrlEncoded
    @POST("/api/goods/list")
    Observable<ProductListBean> getProductList(@Field("pageIndex") int pageIndex);

    /**
     * Posts the productId as a form field to /api/goods/detail and expects ProductModelDetail.
     * getProductDetailSign below sends a productId as a GET query to goods/detail and expects
     * ProductDetailModel. These are different endpoints with different result types, not two
     * encodings of one request. A null productId is dropped from the form, leaving an empty body.
     */
    @FormUrlEncoded
    @POST("/api/goods/detail")
    Observable<ProductModelDetail> getProductDetail(@Field("id") String productId);

    /**
     * Returns MarketInfoList, the same type getSearchProductList declares for
     * /api/index/news/search, so one list model is read from both the paged news list and the
     * keyword search. Likewise, getIndex posts pageIndex to /api/index/main and expects HomeModel,
     * the same type that getHome reads from a plain GET of index/main.
     */
    @FormUrlEncoded
    @POST("/api/index/news/list")
    Observable<MarketInfoList> getIndexProductList(@Field("pageIndex") int pageIndex);

    /**
     * Several names are overloaded, so the argument count alone picks the endpoint.
     * getWuliuProductList(orderSn) goes to /api/dashboard/orders/logistics, while
     * getWuliuProductList(orderSn, type) goes to /order/get_delivery. The one-argument and
     * two-argument postRegisterSms hit different SMS paths with different result types.
     * getQiNiuToken() posts an empty body to api/file/uploadToken/, while the two-String
     * getQiNiuToken posts directory and fileType to /file/upload.htm. Conversely, auction/detail
     * is called by getProductPaimaiDetail with id and by getProductPaimaiSignDetail with orderSn.
     */
    @GET("goods/detail")
    Observable<ProductDetailModel> getProductDetailSign(@Query("id") String productId);

    //拍卖列表
    @GET("auction/list")
    Observable<ProductPaimaiListModel> getAuctionList(@Query("type") String type, @Query("pageIndex") int index);

    //拍卖详情
    @GET("auction/detail")
    Observable<ProductDetailModel> getProductPaimaiDetail(@Query("id") String productId);

    //拍卖详情(sign)
    @GET("auction/detail")
    Observable<ProductDetailModel> getProductPaimaiSignDetail(@Query("orderSn") String productId);

    //拍卖出价
    @GET("/auction/bid")
    Observable<AuctionModel> onAuctionBid(@Query("auctionId") String auctionId, @Query("auctionPrice") String auctionPrice);

    //预约拍卖
    @GET("auction/tip")
    Observable<BaseModel> getPaimaiYuyue(@Query("auctionId") int auctionId);

    //保证金
    @GET("auction/pay_deposit")
    Observable<PayModel> onPayBond(@Query("auctionId") String auctionId, @Query("payType") String payType);

    //扫描拍卖商品
    @GET("auction/visit")
    Observable<BaseModel> onScanAuction(@Query("id") String productId);

    //收藏拍卖商品
    @GET("/auction/favorites")
    Observable<BaseModel> onPaimaiCollectProduct(@Query("auctionId") String productId);

    //我的收藏列表
    @GET("auction/favorites/list")
    Observable<ProductPaimaiListModel> getAuctionCollectList(@Query("type") String type, @Query("pageIndex") int page);

    //助力列表
    @GET("auction/assist/list")
    Observable<UserListModel> getZuliListMember(@Query("auctionId") String auctionId, @Query("pageIndex") int page);

    //助力详情
    @GET("auction/assist/detail")
    Observable<OrderDetailModel> getZuliDetail(@Query("auctionId") String auctionId);

    //创建订单
    @GET("order/create")
    Observable<PayModel> onCreateOrder(@Query("goodsId") String goodsId,
                                       @Query("type") String type,
                                       @Query("payType") String payType,
                                       @Query("payTypeTerminal") String payTypeTerminal,
                                       @Query("deliveryId") String deliveryId);

    //预生成订单
    @GET("/order/prepare")
    Observable<OrderPreModel> onPreOrder(@Query("goodsId") String goodsId,
                                         @Query("comeFrom") String type);

    //取消订单
    @GET("/order/cancel")
    Observable<BaseModel> onOrderCancel(@Query("orderSn") String orderSn);

    //确认收货
    @GET("/order/confirm")
    Observable<BaseModel> onOrderShouhuo(@Query("orderSn") String orderSn);

    //订单支付
    @GET("/order/pay")
    Observable<PayOrderModel> onOrderPay(@Query("payOrderId") String payOrderId,
                                         @Query("payType") String payType,
                                         @Query("payTypeTerminal") String payTypeTerminal);

    //急卖订单
    @GET("/order/update")
    Observable<BaseModel> onJimaiOrder(@Query("orderSn") String orderSn,
                                       @Query("orderType") String orderType,
                                       @Query("orderState") String orderState,
                                       @Query("consignTime") int consignTime,
                                       @Query("reservePrice") String reservePrice);

    //后台确认转账提示
    @GET("/order/notice")
    Observable<PayinfoList> getPayInfo();


    //获取订单列表
    @GET("auction/order/list")
    Observable<OrderListModel> getPaimaiOrderList(@Query("state") String state, @Query("pageIndex") int pageIndex);

    //获取订单详情
    @GET("auction/order/detail")
    Observable<OrderDetailModel> getOrderPaimaiDetail(@Query("orderSn") String orderSn);

    //获取订单列表
    @GET("/auction/order/auction_list")
    Observable<OrderListModel> getPaimaiJinjiaOrderList(@Query("pageIndex") int pageIndex);

    //选择地址
    @GET("auction/order/chose_address")
    Observable<BaseModel> getSelectAddress(@Query("deliveryId") String deliveryId, @Query("orderSn") String orderSn);

    //付款订单
    @GET("/auction/order/pay")
    Observable<PayOrderModel> onOrderPayPaimai(@Query("payOrderId") String payOrderId,
                                               @Query("orderSn") String orderSn,
                                               @Query("payType") String payType);

    //确认收货
    @GET("/auction/order/confirm")
    Observable<BaseModel> onOrderPaimaiShouhuo(@Query("orderSn") String orderSn);

    //找回密码 - 获取验证码
    @FormUrlEncoded
    @POST("/api/sms/send_msg")
    Observable<BaseBean> postRegisterSms(@Field("mobile") String sign, @Field("type") String code);

    //登录
    @FormUrlEncoded
    @POST("/api/merchant/login")
    Observable<UserInfoModel> postLogin(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type, @Field("password") String password);

    //注册
    @FormUrlEncoded
    @POST("/api/merchant/reg")
    Observable<UserToken> postRegister(@Field("mobile") String mobile,
                                       @Field("password") String password,
                                       @Field("code") String code);

    //修改商户信息
    @FormUrlEncoded
    @POST("/api/merchant/update")
    Observable<UserInfoModel> UpdataInfoUseInfos(@FieldMap Map<String,Object> params);

    //获取商户信息
    @FormUrlEncoded
    @POST("/api/merchant/detail")
    Observable<UserInfoModel> postUserinfo(@Field("user") String user);

    //商圈
    @FormUrlEncoded
    @POST("/api/merchant/settlement")
    Observable<BaseBean> merchantShop(@FieldMap Map<String,Object> params);
    //重置密码
    @FormUrlEncoded
    @POST("/api/merchant/reset_pwd")
    Observable<BaseBean> resetPassword(@FieldMap Map<String,Object> params);
    //商圈
    @GET("/api/merchant/detail")
    Observable<ShopBean> merchantShopDetail();
    //首页购买轮播图
    @FormUrlEncoded
    @POST("/api/index/main")
    Observable<HomeModel> getIndex( @Field("pageIndex") int pageIndex);

    //首页新闻详情
    @FormUrlEncoded
    @POST("/api/index/news/detail")
    Observable<MarketDetail > getMarketDetail( @Field("id") int id);

    //获取商品交易列表
    @GET("/api/dashboard/main")
    Observable<StorageHeader> getStorageMain();
    //获取交易详情
    @FormUrlEncoded
    @POST("/api/dashboard/purchase/detail")
    Observable<StorageHeader> getPurchaseDetail(@Field("orderSn") String orderSn);
    //获取交易详情
    @FormUrlEncoded
    @POST("/api/dashboard/trade/detail")
    Observable<StorageHeader> getTradeDetail(@Field("orderSn") String orderSn);
    //获取回购详情
    @FormUrlEncoded
    @POST("/api/dashboard/buyback/detail")
    Observable<StorageHeader> getBuyBackDetail(@Field("orderSn") String orderSn);
    //购货列表
    @GET("/api/dashboard/purchase/list")
    Observable<StorageBeanList> getCaigouProductList(@Query("pageIndex")int index);
    //购货列表确认支付订单
    @FormUrlEncoded
    @POST("/api/dashboard/trade/payment")
    Observable<BaseBean> postTradePayMent(@Field("orderSn") String orderSn,@Field("paymentPicture") String paymentPicture);
    //购货列表确认订单
    @FormUrlEncoded
    @POST("/api/dashboard/trade/confirm")
    Observable<BaseBean> postTradeConfirm(@Field("orderSn") String orderSn);
    //回购列表
    @GET("/api/dashboard/buyback/list")
    Observable<StorageBeanList> getHuigouProductList(@Query("pageIndex")int index);
    //交易列表
    @GET("/api/dashboard/trade/list")
    Observable<StorageBeanList> getMaoyiProductList(@Query("pageIndex")int index,@Query("state")String state, @Query("type")String type);
    //交易列表
    @GET("/api/dashboard/trade/list")
    Observable<StorageBeanList> getMaoyiProductList(@Query("pageIndex")int index);

    //急卖列表
    @GET("user/auction_list")
    Observable<ProductListModel> getJimaiProductList(@Query("pageIndex") int pageIndex);

    //助力列表
    @GET("user/assist")
    Observable<ProductListModel> getZuliProductList(@Query("pageIndex") int pageIndex);

    //预约列表
    @GET("auction/subscribe/list")
    Observable<ProductListModel> getYuyueProductList(@Query("pageIndex") int pageIndex);

    //扫描商品列表
    @GET("user/footprint")
    Observable<ProductScanListModel> getScanProductList(@Query("pageIndex") int pageIndex);

    //获取钱包
    @GET("account/balance_record/list")
    Observable<MoneyListModel> getWalletList(@Query("pageIndex") int pageIndex);

    /**
     * Uses the same account/balance_record/list path as getWalletList; the only difference is the
     * extra type query. A null type drops that parameter, so getShouyiList(1, null) sends exactly
     * the request getWalletList(1) sends, while getShouyiList(1, "x") adds type=x. The two
     * getMaoyiProductList overloads behave the same way: getMaoyiProductList(1, null, null) equals
     * getMaoyiProductList(1).
     */
    @GET("account/balance_record/list")
    Observable<MoneyListModel> getShouyiList(@Query("pageIndex") int pageIndex, @Query("type") String type);

    ///获取提现记录
    @GET("account/withdraw/list")
    Observable<MoneyListModel> getWalletTixianList(@Query("pageIndex") int pageIndex);

    //提现
    @GET("account/withdraw")
    Observable<MoneyDrawModel> onWalletDraw(@Query("amount") String amount, @Query("userBankId") String bank);

    //绑定列表
    @GET("account/bank/list")
    Observable<MoneyListModel> getBankList(@Query("pageIndex") int pageIndex);

    //绑定银行卡
    @GET("account/bank/add")
    Observable<BaseModel> getaddBank(@Query("bankName") String bank, @Query("bankCard") String card, @Query("realName") String realName);

    //物流
    @GET("/order/get_delivery")
    Observable<WuliuListModel> getWuliuProductList(@Query("orderSn") String orderSn, @Query("type") String type);

    //采购物流
    @GET("/api/dashboard/orders/logistics")
    Observable<WuliuListModel> getWuliuProductList(@Query("orderSn") String orderSn);

    //采购订单详情
    @GET("/api/dashboard/orders/detail")
    Observable<OrderDetailModel> getOrderDetail(@Query("orderSn") String orderSn);

    //采购订单列表
    @GET("/api/dashboard/orders/list")
    Observable<OrderListModel> getOrderList(@Query("state") String state, @Query("pageIndex") int pageIndex);

    //获取搜索采购列表
    @GET("/api/dashboard/goods/list")
    Observable<ProductListBean> getSearchTradeProduct(@Query("pageIndex") int pageIndex, @Query("idList") String idList,@Query("key") String key);

    //交易预览
    @FormUrlEncoded
    @POST("/api/dashboard/trade/preview")
    Observable<TradePreResult> createTradePre(@FieldMap Map<String,Object> params);
    //创建交易
    @FormUrlEncoded
    @POST("/api/dashboard/trade/create")
    Observable<BaseBean> createTrade(@FieldMap Map<String,Object> params);
    //回购预览
    @FormUrlEncoded
    @POST("/api/dashboard/buyback/preview")
    Observable<TradePreResult> createBuyBackPre(@FieldMap Map<String,Object> params);
    //创建回购
    @FormUrlEncoded
    @POST("/api/dashboard/buyback/create")
    Observable<BaseBean> createBuyBack(@FieldMap Map<String,Object> params);

    //获取搜索商品列表
    @GET("/api/index/news/search")
    Observable<MarketInfoList> getSearchProductList(@Query("pageIndex") int pageIndex, @Query("key") String key,@Query("type") String type);

    //获取商品分类列表
    @GET("category/list")
    Observable<ProductListModel> getFoundProductList(@Query("pageIndex") int pageIndex,
                                                     @Query("categoryId") int categoryId,
                                                     @Query("orderBy") String orderBy,
                                                     @Query("orderType") String orderType,
                                                     @Query("type") String type);

    //获取商品分类
    @GET("category/main")
    Observable<FoundSortModel> getFoundProductSort();

    //收藏列表
    @GET("/goods/favorites")
    Observable<ProductListModel> getCollectProductList(@Query("pageIndex") int pageIndex);

    //关注界面商品
    @GET("category/list")
    Observable<ProductListModel> getGuanzhuProductList(@Query("pageIndex") int pageIndex,
                                                       @Query("minPrice") String minPrice,
                                                       @Query("maxPrice") String maxPrice,
                                                       @Query("orderBy") String orderBy,
                                                       @Query("orderType") String orderType);

//关注界面人
    @GET("/account/team/list")
    Observable<UserListModel> getGuanzhuMember(@Query("pageIndex") int pageIndex);

    @GET("/community/attention/list")
    Observable<FindListModel> getGuanzhuFindList(@Query("pageIndex") int page);

    //推荐界面
    @GET("community/list")
    Observable<FindListModel> getFindList(@Query("pageIndex") int index,
                                          @Query("type") String type);

    //搜索动态
    @GET("/community/search")
    Observable<FindListModel> getFindSearchList(@Query("pageIndex") int index, @Query("key") String key);

    //动态详情
    @GET("/community/detail")
    Observable<FindDetailModel> getFindDetail(@Query("id") String id);

    //动态评论列表
    @GET("/community/comment/list")
    Observable<FindCommentList> getFindCommentList(@Query("pageIndex") int index, @Query("communityId") String communityId);

    //评论动态
    @GET("/community/comment")
    Observable<BaseModel> onCommentFind(@QueryMap Map<String, String> params);

    //评论点赞
    @GET("/community/comment/like")
    Observable<BaseModel> onFindCommentLike(@Query("commentId") String commentId);

    //关注用户
    @GET("/community/attention")
    Observable<BaseModel> onUserFollow(@Query("userId") String userId);

    //作者详情
    @GET("author/detail")
    Observable<BaseModel> getAuthorDetail(@Query("id") int id);

    //作者商品列表
    @GET("/author/product")
    Observable<ProductListModel> getAuthorProductList(@Query("pageIndex") int pageIndex, @Query("id") int id);

    //帮助列表
    @GET("/help/main")
    Observable<HelpModel> getHelpList();

    //帮助详情
    @GET("/help/detail")
    Observable<HelpDetailModel> getHelpDetail(@Query("id") String id);

    //直播间列表
    @GET("/liveroom/list")
    Observable<UserListModel> getLiveList(@Query("pageIndex") int pageIndex);

    //直播间详情
    @GET("/liveroom/detail")
    Observable<UserInfoModel> getLiveDetail(@Query("roomId") String roomId);

    //直播间商品
    @GET("/liveroom/goods/list")
    Observable<ProductListModel> getLiveProductList(@Query("roomId") String roomId);

    //直播间拍卖
    @GET("liveroom/auction/list")
    Observable<ProductPaimaiListModel> getLiveAuctionList(@Query("roomId") String roomId);

    //直播间评论列表
    @GET("/liveroom/comment/list")
    Observable<LiveCommentModel> getLiveComment(@Query("roomId") String roomId, @Query("lastId") int lastId);

    //直播间评论
    @GET("/liveroom/comment")
    Observable<BaseModel> onCommentLive(@QueryMap Map<String, String> params);

    //会员费用
    @GET("api/payment/vip_fee")
    Observable<HttpResult<ZhidingListModel>> getFee(@Query("type") int type, @Query("platform") int platform);

    /// 获取appConfig
    @GET("version/")
    Observable<HttpResult<AppConfigModel>> getAppConfig();


    //收藏商品
    @GET("goods/favorite")
    Observable<BaseModel> onCollectProduct(@Query("goodsId") String productId, @Query("categoryId") String typeId);


    //一键登录
    @FormUrlEncoded
    @POST("api/passport/login/mob")
    Observable<HttpResult<UserMode>> onePostLogin(@Field("opToken") String opToken, @Field("token") String token, @Field("operator") String operator, @Field("md5") String md5, @Field("platform") int platform);


    //发送注册短信
    @FormUrlEncoded
    @POST("api/passport/send_sms_code")
    Observable<HttpResult<Object>> postRegisterSms(@Field("phone") String phone);


    //发布动态
    @GET("community/post")
    Observable<BaseModel> onPublishFind(@Query("content") String content, @Query("pictures") String pictures);


    //----------------------------新接口----------------------------

    //七牛云
    @POST("api/file/uploadToken/")
    Observable<HttpResult<QiNiuModel>> getQiNiuToken();

    //修改个人信息
    @FormUrlEncoded
    @POST("api/my/user/save")
    Observable<UserInfoModel> UpdataNewInfoUseInfo(@FieldMap Map<String,Object> params);

    //获取我的个人页信息
    @GET("/user/main")
    Observable<UserInfoModel> getUseInfoZw();

    //获取允许的协议列表
    @GET("api/register/aggrement")
    Observable<HttpResult<BaseModel>> getRegisterAggrement();

    //获取动态信息
    @GET("api/index/journey/info")
    Observable<HttpResult<FindModel>> getFindDetailZw(@Query("journey_id") String id);

    //查询动态评论列表
    @GET("api/index/journey_comment/lists")
    Observable<HttpResult<FindCommentList>> getFindCommentListZw(@Query("journey_id") String journey_id, @Query("page") int page);

    //游友圈说说点赞
    @GET("/community/like")
    Observable<BaseModel> onFindLike(@Query("communityId") String find_id);

    //游友圈收藏
    @FormUrlEncoded
    @POST("/api/my/journey/attend")
    Observable<HttpResult<Object>> postJourneyAttend(@Field("journey_id") String journey_id);

    //举报
    @FormUrlEncoded
    @POST("api/my/blacklist/create")
    Observable<HttpResult<Object>> onReport(@Field("target_type") int target_type, @Field("target_id") String target_id);

    //发布游友圈
    @FormUrlEncoded
    @POST("/api/my/journey/create")
    Observable<HttpResult<Object>> postPublishYueYou(@FieldMap Map<String,Object> params);

    //获取上传文件token
    @FormUrlEncoded
    @POST("/file/get_upload_token.htm")
    Observable<QiNiuModel> getQiNiuTokenV2(@Field("directory") String type);

    //获取上传文件
    @FormUrlEncoded
    @POST("/file/upload.htm")
    Observable<QiNiuModel> getQiNiuToken(@Field("directory") String type,@Field("fileType") String state);

    //动态评论
    @FormUrlEncoded
    @POST("/api/my/journey_comment/create/")
    Observable<HttpResult<FindListModel>> postJourneyComment(@Field("journey_id") String journey_id,
                                                          @Field("content") String content,
                                                          @Field("reply_id") String reply_id,
                                                          @Field("is_private") String is_private);

    //-------------------登录接口----------------------
    @GET("api/my/user/info")
    Observable<HttpResult<UserModel>> getUseInfo();
    //第三方登录
    @FormUrlEncoded
    @POST("/auth/other_login.htm")
    Observable<UserToken> postOtherLogin(@Field("uid") String uid, @Field("type") String type);

    @FormUrlEncoded
    @POST("/auth/bind_mobile.htm")
    Observable<UserToken> bindUseInfos(@FieldMap Map<String,Object> params);

    //获取微信信息
    @GET("api/user/wechat")
    Observable<HttpResult<BaseModel>> getWeixin(@Query("app_user_id") String vale);

    //验证码重置密码
    @FormUrlEncoded
    @POST("customer/password/")
    Observable<HttpResult<UserMode>> postResetCodePassword(@Field("account") String account,
                                                           @Field("password") String password,
                                                           @Field("code") String code);

    //注销账号
    @POST("api/my/user/delete")
    Observable<HttpResult<Object>> postDeleteAccount();
    //意见反馈
    @FormUrlEncoded
    @POST("api/my/user/feedback")
    Observable<HttpResult<Object>> postFeedback(@Field("description") String feedback);
    //修改个人信息
    @FormUrlEncoded
    @POST("customer/profile/")
    Observable<HttpResult<UserModel>> UpdataInfoUseInfo(@FieldMap Map<String,String> params);

    //删除动态
    @DELETE("/moments/{id}/")
    Observable<HttpResult<Object>> deleteFind(@Path("id") String id);
    //删除动态评论
    @DELETE("/moments/comment/{pk}/")
    Observable<HttpResult<Object>>    deleteFindComment(@Path("pk") String pk);

    //    点赞
    @FormUrlEncoded
    @POST("/moments/{pk}/likes/")
    Observable<HttpResult<Object>> postPriseFind(@Path("pk") String pk, @Field("text") String text);

    //关注用户
    @FormUrlEncoded
    @POST("/customer/following/")
    Observable<HttpResult<Object>> postUserFollow(@Field("customer_id") String id, @Field("status") String status);
    //取消关注用户
    @DELETE("/customer/following/")
    Observable<HttpResult<Object>> deleteUserFollow(@Query("customer_id") String id);


    //--------------新的接口
    //上传图片
    @Multipart
    @POST("api/file/multiupload")
    Observable<HttpResult<ImageInfo>> uploadFile(@PartMap HashMap<String, RequestBody> args);

}
