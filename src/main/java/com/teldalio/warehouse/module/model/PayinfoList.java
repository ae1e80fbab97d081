/*
 * Extends BaseBean with a list of PayInfo items, each holding a nickname, a long time and content.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class PayinfoList extends BaseBean {
    public List<PayInfo> data;


    /**
     * Non-static inner class, so creating a PayInfo needs an enclosing PayinfoList instance.
     */
    public class PayInfo {
        public String nickname;
        public long time;
        public String content;
    }
}
