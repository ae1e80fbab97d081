/*
 * Tracks the signed-in user in static fields mirrored to Hawk storage: a token, a login flag and a
 * cached UserMode. getInstance re-reads the model and token from storage on every call; onLogin
 * writes the token and flag, onUserExit wipes memory and storage, and onRequestInfo fetches the
 * profile and stores it on success. All callers share the same static values.
 */
package com.teldalio.warehouse.model;

import android.text.TextUtils;

import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.utils.LogUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class UserInfoManager {

    public static String USER_CACHE = "userModel";
    private static String IS_USER_LOGIN = "isUserLogin";
    private static String USER_TOKEN = "userToken";
    private static UserMode model;

    public static String userToken;
    public static String uid;
    public static boolean is_rut;
    private static Boolean isUserLogin = false;
    private static UserInfoManager INSTANCE = new UserInfoManager();


    private static String mVipTime;


    private UserInfoManager() {
    }

    public void setmVipTime(String mVipTime) {
        UserInfoManager.mVipTime = mVipTime;
    }

    /**
     * //计算当前时间和传入时间之间的天数*
     */
    public static int getBetweenDay(Date dateNowDate, Date dateOldDate) {
        // Diffs day-of-year values, then adds or subtracts whole year lengths until the years
        // match, and time of day is ignored. Example: now on day 364 of a 365-day year and old on
        // day 2 of the next year gives 2 - 364 = -362, plus 365 = 3; swapped, it gives 362 - 365 =
        // -3.
        Calendar cNow = new GregorianCalendar();
        cNow.setTime(dateNowDate);
        Calendar cOld = new GregorianCalendar();
        cOld.setTime(dateOldDate);
        int result = cOld.get(Calendar.DAY_OF_YEAR) - cNow.get(Calendar.DAY_OF_YEAR);//得出天数差值
        System.out.println("days=" + result);
        int y2 = cOld.get(Calendar.YEAR);
        // Uses cNow's own year length before advancing it, so a leap year adds 366.
        if (cNow.get(Calendar.YEAR) < y2) {//不同年
            do {
                result += cNow.getActualMaximum(Calendar.DAY_OF_YEAR);//得到当年的实际天数
                cNow.add(Calendar.YEAR, 1);//循环年份
            } while (cNow.get(Calendar.YEAR) != y2);
        } else if (cNow.get(Calendar.YEAR) != y2) {
            do {
                cNow.add(Calendar.YEAR, -1);
                result -= cNow.getActualMaximum(Calendar.DAY_OF_YEAR);
            } while (cNow.get(Calendar.YEAR) != y2);
        }
        return result;
    }

    /**
     * Replaces the in-memory model and token with the stored ones on each call.
     */
    public static UserInfoManager getInstance() {
        model = Hawk.get(USER_CACHE);
        userToken = Hawk.get(USER_TOKEN);
        return INSTANCE;
    }

    public UserMode getUserModel() {
        return model;
    }

    /**
     * 判断是否自己
     */
    public boolean isOneSelf(String userId) {
        // False for null or empty ids; otherwise an exact match against the static uid.
        return !TextUtils.isEmpty(userId) && userId.equals(uid);
    }

    public static String getUserToken() {

        // Falls back to storage only when the cached token is null or empty.
        if (TextUtils.isEmpty(userToken)) {
            userToken = Hawk.get(USER_TOKEN);
        }
        return userToken;
    }

    public void onLogin(String token) {

        userToken = token;
        isUserLogin = true;
        Hawk.put(IS_USER_LOGIN, isUserLogin);
        Hawk.put(USER_TOKEN, token);
        LogUtils.d("isUserLogin :" + isUserLogin + "\n model :" + model + "\n" + Hawk.get(USER_CACHE));
    }

    public void onUserExit() {
        isUserLogin = false;
        model = null;
        userToken = null;
        Hawk.put(IS_USER_LOGIN, isUserLogin);
        // After these deletes, a later getInstance reads null for both the model and the token.
        Hawk.delete(USER_CACHE);
        Hawk.delete(USER_TOKEN);
        Hawk.delete("sessionid");
        Hawk.delete("token");
        Hawk.delete("header");
        Hawk.delete("userMode");
        LogUtils.d("isUserLogin :" + isUserLogin + "\n model :" + model + "\n" + Hawk.get(USER_CACHE));
    }

    /**
     * Reads the stored flag each time, defaulting to false when none was saved.
     */
    public boolean isUserLogin() {
        //获取本地缓存
        isUserLogin = Hawk.get(IS_USER_LOGIN, false);
        return isUserLogin;
    }


    public static void onRequestInfo() {
        HttpUtils.getInstance().toSubscribecaibei(
                Api.getInstance().getUseInfoZw(),
                new SimpleSubscriber<UserInfoModel>() {

                    @Override
                    protected void _onNext(UserInfoModel model) {

                        // Only retCode 0 replaces the cached model; other codes and errors keep
                        // the old one.
                        if (model.getRetCode() == 0) {
                            UserMode data = model.data;
                            UserInfoManager.model = data;
                            Hawk.put(USER_CACHE, data);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                }
        );
    }
}
