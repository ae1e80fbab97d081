package com.teldalio.warehouse.model;

/**
 * A banner or ad: a web url, or else an in-app target (appType with paramId).
 */
public class BannerAdModel {
    public String name;
    public String picture;
    public String thumbUrl;
    public String url;
    public String appType;
    public String paramId;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
