/*
 * Fields: bidder id, nickname and avatar, a double price, the auction id and a long creation time.
 */
package com.teldalio.warehouse.model;

/**
 * 出价计录
 * */
public class PaimaiPriceModel {

    public int id;

    public double auctionPrice;

    public int auctionId;


    public int userId;

    public long createTime;

    public String nickname;

    public String avatar;

}
