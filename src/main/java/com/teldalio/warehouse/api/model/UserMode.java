/*
 * Plain user profile holder, Serializable, that mixes public fields read and written directly with
 * private fields reachable only through getter and setter pairs. It carries no logic: every
 * accessor returns or stores its field as is, and nothing converts, validates or links one field
 * to another. Amounts are kept as text and flags as raw ints. Several values whose shape is open
 * are typed Object or List<?>.
 */
package com.teldalio.warehouse.api.model;

import java.io.Serializable;
import java.util.List;

public class UserMode implements Serializable {
    public String inviteCode;
    public int id;
    public String nickname;
    /**
     * phone is private and needs getPhone/setPhone, while the separate mobile field is public and
     * has no accessor; nothing here keeps the two in step.
     */
    private String phone;
    public String mobile;
    public String gender;
    public String avatar;
    /**
     * Typed Object, as are deleted_at and top_at, so readers get no string type and must check or
     * cast whatever was stored.
     */
    private Object email;
    private int status;
    public int level;
    /**
     * Held as int, unlike the long bindTime and createTime further down; the class does no unit
     * conversion on any of them.
     */
    private int last_login_time;
    private String sex;
    private String signature;
    /**
     * created_at and updated_at stay as unparsed text; any date handling is left to the caller.
     */
    private String created_at;
    private String updated_at;
    private Object deleted_at;
    /**
     * is_authenticated, is_vip and is_top are raw int flags whose getters return the number, not a
     * boolean, so callers decide which values count as set.
     */
    private int is_authenticated;
    private int age;
    private String vip_end_date;
    private int is_vip;
    private String video_url;
    private int is_top;
    private Object top_at;
    public String im_id;
    public int app_user_id;
    private int fans_num;
    private int subscribe_user_num;
    private int journey_attend_num;
    /**
     * The two boolean privileges use isX getters, following JavaBean naming, while every other
     * getter here starts with get.
     */
    private boolean top_recommend_privilege;
    private boolean multi_privilege;
    public String im_psw;
    private String wechat;
    /**
     * Wildcard element type: this class knows nothing of the list's contents, and callers must
     * cast each item they read.
     */
    private List<?> images;
    public String avatarUrl;//用户头像
    public String anchorName;//主播昵称
    public String signboard;//主播招牌
    public String content;
    public String storeName;
    public String openid;
    public int roomView;//房间人数
    public int favoriteNum;//房间点赞数
    public String token;
    public String account;
    public String accessToken;
    public String type;
    public String title;

    /**
     * The three running totals are strings defaulting to "0", so a freshly constructed instance
     * shows zero instead of null.
     */
    public String totalTradePrice = "0";//累计交易总额
    public String buybackPrice = "0";//累计回购额
    public String remainBuybackPrice = "0";//当前可回购额
    public String image;
    public String name;
    public String online_status;
    public String tipNum;
    public String picture;
    public String playUrl;
    public String qrcodeUrl;
    public String auditState;
    public boolean im_status;
    public long bindTime;
    public long createTime;
    public int blacklist_user_num;
    public String target;
    public String balance;
    public String profit;//总收益
    public String teamAmount;//团队金额
    /**
     * Unlike balance, profit and teamAmount, this amount is an int, so it can hold no fractional
     * part.
     */
    public int freezeBalance;//拍品冻结中金额


    /**
     * Accessors exist only for part of the fields. Some public ones such as nickname, level,
     * im_id, app_user_id and im_psw have them too, while others like mobile or token are reachable
     * only as fields.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(int last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getIs_authenticated() {
        return is_authenticated;
    }

    public void setIs_authenticated(int is_authenticated) {
        this.is_authenticated = is_authenticated;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public Object getTop_at() {
        return top_at;
    }

    public void setTop_at(Object top_at) {
        this.top_at = top_at;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public int getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(int app_user_id) {
        this.app_user_id = app_user_id;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getSubscribe_user_num() {
        return subscribe_user_num;
    }

    public void setSubscribe_user_num(int subscribe_user_num) {
        this.subscribe_user_num = subscribe_user_num;
    }

    public int getJourney_attend_num() {
        return journey_attend_num;
    }

    public void setJourney_attend_num(int journey_attend_num) {
        this.journey_attend_num = journey_attend_num;
    }

    public boolean isTop_recommend_privilege() {
        return top_recommend_privilege;
    }

    public void setTop_recommend_privilege(boolean top_recommend_privilege) {
        this.top_recommend_privilege = top_recommend_privilege;
    }

    public boolean isMulti_privilege() {
        return multi_privilege;
    }

    public void setMulti_privilege(boolean multi_privilege) {
        this.multi_privilege = multi_privilege;
    }

    public String getIm_psw() {
        return im_psw;
    }

    public void setIm_psw(String im_psw) {
        this.im_psw = im_psw;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<?> getImages() {
        return images;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

}
