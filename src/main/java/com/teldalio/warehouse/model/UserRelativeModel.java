/*
 * Holds a user's avatar and nickname as public fields, each with a getter.
 */
package com.teldalio.warehouse.model;

public class UserRelativeModel {
    public String avatar;
    public String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
