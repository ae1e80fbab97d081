/*
 * A plain holder for one goods item, with public fields that a JSON mapper or a caller can fill
 * directly and getters for the id, name, price, author name and thumbnail picture.
 */
package com.teldalio.warehouse.model;

/**
 * A goods item of the old lists (auction times in epoch milliseconds).
 */
public class ProductModel {
    public int id;
    public String name;
    public String price;
    public String authorName;
    public String thumbPicture;
    public String goodsTitle;
    public String goodsPicture;
    public String pageview;
    public String helpNumer;
    /**
     * Kept as a long because millisecond counts do not fit in an int.
     */
    public long auctionTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getThumbPicture() {
        return thumbPicture;
    }
}
