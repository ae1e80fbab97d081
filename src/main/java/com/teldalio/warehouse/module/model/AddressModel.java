/*
 * Plain mutable holder for one address record: numeric province, city and district codes paired
 * with their display names, contact fields, flags and long timestamps.
 */
package com.teldalio.warehouse.module.model;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization of an instance needs nothing
 * further.
 */
public class AddressModel implements Serializable {

    public String detail;
    public String mobileNo;

    public int city;
    public int district;
    public int province;
    public String cityName;
    public String districtName;
    public String provinceName;

    public long createTime;
    public int id;

    public String name;
    public String state;

    public int userId;
    public boolean preferred;
    public long updateTime;
}
