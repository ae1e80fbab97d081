/*
 * Help content as a list of HelpBean entries, each of which can hold further HelpBean entries in
 * articleList, so the data forms a tree.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

/**
 * 帮助
 */
public class HelpModel extends BaseBean {

    public List<HelpBean> data;

    public class HelpBean {
        public int id;
        public String name;
        public String state;
        public long createTime;
        public long updateTime;
        public int sort;
        public boolean isOpen;

        public String content;

        public List<HelpBean> articleList;

    }
}
