/*
 * Serializable user profile: identity and tokens, avatar, location and distance, personal status
 * codes, expiry strings, a condition model, flags, a photo list, follow counts, and an ExtraModel
 * of activity counts.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.module.model.ZeouModel;

import java.io.Serializable;
import java.util.List;

public class UserModel implements Serializable {
    /**
     * id and user_id are both strings, kept side by side.
     */
    public String id;
    public String url;

    public int income;
    public ExtraModel extra;

    public String account;
    public String name;
    /**
     * 头像地址
     **/
    public String avatar_url;
    public String avatar;
    public String user_id;
    public String im_token;
    public double distance;
    public String wechat_id;
    public String token;
    public String user;
    public String skills;

    public String address_home;
    public String address_company;
    public String expect_desc;
    public String last_request_at;
    /**
     * 过期时间
     **/

    public String service_vip_expired_at;
    /**
     * Like service_vip_expired_at above, this expiry is kept as a string, so comparing times needs
     * parsing first.
     */
    public String service_show_index_expired_at;

    public String birthday;
    public String age;
    /**
     * Status and category fields like this one are int codes whose meanings are not defined in
     * this class.
     */
    public int car_status;
    public int marital_status;
    public int house_status;
    public int education;
    public int gender;
    public int profession;
    public int years_to_marry;
    public int blocked_count;
    public ZeouModel condition;
    public boolean is_show_skill;
    public boolean is_shop_keeper;
    public boolean is_manager;
    public boolean is_idcard_verified;
    public boolean is_rut;
    public String height;

    //个人中心相册等
    public List<String> images;


    public int avatar_status;

    public  String intro;

    //设置/个人中心接口
    public boolean is_myself;
    public int following_count;
    public int followers_count;
    public int following_both_count;
    public int offline_card_count;
    public int online_card_count;
    public int relation_status;

    public int child_status;
    /**
     * Static nested, so it can be created without a UserModel; it holds five int activity
     * counters.
     */
    public static class ExtraModel{
        public int subscribe_user_num;
        public int journey_attend_num;
        public int count_view_me;
        public int count_demand_wechat;
        public int count_demand_date_online;

    }

}
