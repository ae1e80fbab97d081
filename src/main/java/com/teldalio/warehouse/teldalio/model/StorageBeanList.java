/*
 * Reply whose data field lists StorageBean orders (with no getter), beside BaseBean's retCode and
 * errorMsg.
 */
package com.teldalio.warehouse.teldalio.model;

import java.util.List;

public class StorageBeanList extends BaseBean {
    public List<StorageBean> data;
}
