/*
 * Paged list with status, count, next and results; each result pairs a UserModel customer with a
 * wechat string, an id and a creation time.
 */
package com.teldalio.warehouse.model;

import java.util.List;

public class WeixinModel {

    public int status;
    public int count;
    public String next;
    public List<WeixinBean> results;

    public class WeixinBean {

        public UserModel accepted_customer;

        public String create_at;
        public String wechat;
        public String id;

    }


}
