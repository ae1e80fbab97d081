/*
 * App-wide constants plus one small loader. Static string keys name preference cache entries,
 * intent extras, push types, auction and payment statuses, and external page links. Lat and Lon
 * are writable static fields shared across the process. getLocalCity reads a JSON array from the
 * app's assets and parses it into CityModel objects once, then keeps the result in a static cache
 * that later calls return directly.
 */
package com.teldalio.warehouse.config;

import android.content.Context;

import com.teldalio.warehouse.model.CityModel;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyConfig {
    /**
     * Ends with a slash, so a storage key appended directly forms a full URL.
     */
    public static final String QINIU_HOST = "http://storage.example/";

    /**
     * SP_CACHE_USERMODEL and SP_CACHE_USERMODELNEW differ by one letter, so they address two
     * separate cache entries.
     */
    public final static String SP_CACHE_USERMODEL = "userMode";
    public final static String SP_CACHE_USERMODELNEW = "userModel";
    public final static String SP_CACHE_TOKEN = "token";
    public final static String SP_CACHE_PIAOLIU_PAO_NUMBER = "piaoliu_pao_number";
    public final static String SP_CACHE_PIAOLIU_JIAN_NUMBER = "piaoliu_jian_number";
    public final static String SP_CACHE_PIAOLIU_PAO = "piaoliu_pao";
    public final static String SP_CACHE_FIRST_RUN = "day_first_run";
    public final static String SP_CACHE_NUM = "num";
    public final static String SP_CACHE_MESSAGE = "pop_senemess";
    public final static String SP_CACHE_HEADER = "header";
    public final static String SP_CACHE_CONFIG = "config";
    public final static String SP_CACHE_SESSION = "sessionid";
    public final static String SP_CACHE_CHAT_NUMBER = "chat_number";
    /**
     * INTENT_LIVEROOM, INTENT_AUCTION and INTENT_GOODS hold the same text as PUSH_LIVE,
     * PUSH_AUCTION and PUSH_PRODUCT, so equals treats each pair as one value.
     */
    public final static String INTENT_LIVEROOM = "liveRoom";
    public final static String INTENT_AUCTION = "auction";
    public final static String INTENT_GOODS = "goods";
    public final static String INTENT_SIGN_ID = "orderSn";
    public final static String INTENT_GAUNZHU = "library";
    public final static String INTENT_AUCTIONLIST = "auctionList";
    public final static String INTENT_COMMUNITY = "community";

    public final static String INTENT_AUTHOR = "author";
    public final static String PROTOCAL_USER = "https://www.company.example/useragreement.html";
    public final static String PROTOCAL_POLICY = "https://www.company.example/policy.html";
    public final static String PROTOCAL_SETTLEMENT = "https://www.company.example/settlement.html";


    public static final String INTENT_DATA_ID = "detailID";
    public static final String INTENT_DATA_TYPE = "type";
    public static final String INTENT_DATA_URL = "url";
    public static final String ORDER_TYPE_DELIVERY = "delivery";//发货模式订单
    public static final String ORDER_TYPE_CONSIGNELIVERY = "consignDelivery";//寄卖转让订单


    //拍品状态
    public static final String PAIMAI_STATUS_WAIT_AUCTIONING = "WAIT_AUCTIONING";
    /**
     * Statuses are plain strings; compare them with equals rather than ==.
     */
    public static final String PAIMAI_STATUS_AUCTIONING = "AUCTIONING";
    public static final String PAIMAI_STATUS_AUCTION_TERMINATED = "AUCTION_TERMINATED"; //中止
    public static final String PAIMAI_STATUS_AUCTION_DEAL = "DEAL";
    public static final String PAIMAI_STATUS_AUCTION_WITHOUT = "AUCTION_WITHOUT";

    //订单支付状态
    public static final String PAY_STATUS_UNPAY = "unpaid";
    public static final String PAY_STATUS_PAY = "paid";
    public static final String PAY_STATUS_DELIVERED = "delivered";
    public static final String PAY_STATUS_RECEIVED = "received";
    public static final String PAY_STATUS_DONE = "done";
    public static final String PAY_STATUS_CLOSE = "closed";     //已关闭
    public static final String PAY_STATUS_FOR_SALE = "consignForSale";


    //推送相关
    public static final String PUSH_LIVE = "liveRoom";
    public static final String PUSH_AUCTION = "auction";
    public static final String PUSH_AUCTION_ORDER = "auctionOrder";
    public static final String PUSH_PRODUCT = "goods";
    public static final String PUSH_ORDER = "order";
    public static final String PUSH_ASSIST_DETAIL = "assistDetail";


    /**
     * Mutable static state, null until some code assigns it, and visible to every caller in the
     * process.
     */
    public static String Lat;
    public static String Lon;
    public static final int FRAGEMNT_SHOUYI = 1;


    //首页页面传值相关
    public static final String INTENT_DATA_TITLE = "title";
    public static final String INTENT_DATA_IMAGES = "images";
    public static final String INTENT_DATA_URL_PLAY = "playUrl";
    public static final String INTENT_DATA_MODE = "dataMode";
    public static final String INTENT_DATA_FROM = "from";


    public final static String WX_APPID = "YOUR_WX_APPID"; // 微信分享appid

    /**
     * Filled by the first successful getLocalCity call and never cleared afterwards.
     */
    private static List<CityModel> cityList;

    public static List<CityModel> getLocalCity(Context context) {
        return getLocalCity(context, "citys.json");
    }

    /**
     * The cache check ignores fileName: once a list is loaded, a call with another file name still
     * returns the first list. The result is null when the asset cannot be read, is empty, or is
     * not a valid JSON array. Such a failure leaves the cache empty, so the next call tries again.
     */
    public static List<CityModel> getLocalCity(Context context, String fileName) {
        if (cityList != null) {
            return cityList;
        }
        String jsonData = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read call before the stream
            // is closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decodes with the platform default charset.
            jsonData = new String(buffer);
        } catch (IOException e) {
            // A read failure is only logged; jsonData stays empty and the parse below is skipped.
            LogUtils.d("getLocalCity error" + e.getMessage());
        }
        if (jsonData.length() > 0) {
            try {
                cityList = UtilHelper.parseList(new JSONArray(jsonData), CityModel.class);
            } catch (JSONException e) {
                LogUtils.d("getLocalCity error" + e.getMessage());
            }
        }
        return MyConfig.cityList;
    }
}
