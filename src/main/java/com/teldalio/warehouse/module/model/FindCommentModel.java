/*
 * Holds one comment as public fields, mixing camelCase and snake_case names for overlapping data
 * such as creation time and reply target. It refers to users through both UserModel and UserMode
 * types and can nest further comments of its own type.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserModel;

import java.util.List;

public class FindCommentModel {

	public String content;
	public long createTime;
	public String id;
    public int userId;
    public String nickname;

    public String text;
    public String created_at;
    public UserModel customer;
    public String app_user_id;
    public String journey_id;
    public String journey_comment_id;
    public String state;
    public int reply_to_id;
    public UserMode user;
    public String object_id;
    public long updateTime;

    public String replyId;
    public String replyUserId;
    public String replyNickname;
    public String avatar;
    public String create_at;
    public String likeNum;

    /**
     * Holds child comments of the same type, so a tree of any depth can be built; it starts null,
     * so readers must check it before iterating.
     */
    public List<FindCommentModel> commentList;
    public boolean isLike;

    public String reply_id;

    public UserModel to_customer;

    public UserModel from_customer;

    public String replyName;

    public int communityId;

    public int result_id;
}
