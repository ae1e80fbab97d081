/*
 * Reply carrying one StorageBean in data, beside BaseBean's retCode and errorMsg.
 */
package com.teldalio.warehouse.teldalio.model;

public class StorageHeader extends BaseBean {
    public StorageBean data;
}
