/*
 * Holds one post as public fields: text content, author data, counts, trip details such as begin
 * and end cities, and image lists in two fields. It is Serializable, and its element types
 * TopicModel and UserViewModel also implement Serializable.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserModel;

import java.io.Serializable;
import java.util.List;

public class FindModel implements Serializable{

	public int userId;

	public String content;

	public long createTime;

    public String nickname;

    public String id;

    public int comment_total;
    public int like_total;

    public String commentNum;

    public String fee;

    public String avatar;
    public String likeNum;

    public String num_claim;
    public String age_claim;

    public String sex_claim;

    public String create_at;

    public boolean is_hidden_name;
    public String end_city;
    public String begin_date;
    public String begin_city;

    public String attend_num;


    public String text;

    public String description;

    public List<String> images;


    public List<String> pictureList;
    public boolean is_like;//爱赞

    public List<UserViewModel> views;

    public UserMode user;

    /**
     * Both are typed Object, so they can hold any value type, and callers must check the type
     * before reading them.
     */
    public Object longitude,latitude;

    public String view_count;

    public List<TopicModel> topic;

    /**
     * Two booleans declared on one line; isLike sits alongside is_like above, and nothing links
     * the two.
     */
    public boolean isAttention,isLike;

    public String update_at;

    public String app_user_id;

    public UserModel customer;

    public String journey_id;
}
