/*
 * Holds one record linking two UserModel values, customer and to_customer, with status, id,
 * create_at, text and wechat fields.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.model.UserModel;

public class UserWhoModel {

    public int status;

    public UserModel to_customer;
    public UserModel customer;
    public String id;
    public String create_at;
    public String text;
    public String wechat;
}
