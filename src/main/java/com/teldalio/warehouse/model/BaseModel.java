/*
 * Adds a wechat string and a data record, and inside this class the simple name BaseBean resolves
 * to the inner class, not to the superclass of the same simple name.
 */
package com.teldalio.warehouse.model;

public class BaseModel extends com.teldalio.warehouse.teldalio.model.BaseBean {
    public String wechat;
    public BaseBean data;

    public class BaseBean{
        public String name;
        public String number;
        public String detail;
        public boolean flag;
        public String avatarUrl;
    }
}
