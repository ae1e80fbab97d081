/*
 * Plain news-item bean read through public fields. Only id has a getter, and createTime is held as
 * a long.
 */
package com.teldalio.warehouse.teldalio.model;

/**
 * A market news item.
 */
public class MarketInfo {
    public int id;
    public String title;
    public String thumb;
    public long createTime;
    public String preview;

    public int getId() {
        return id;
    }
}
