/*
 * Serializable record of one money movement, with amounts and balances kept as strings, timestamps
 * as longs, and withdrawal bank details.
 */
package com.teldalio.warehouse.model;

import java.io.Serializable;

/**
 * 佣金
 */
public class MoneyDetailModel implements Serializable {
    public int id;
    public int userId;
    public String source;
    public String type;
    public String typeDes;
    public String sourceDes;
    public String amount;
    public String balance;
    public String state;
    public long createTime;
    public long dealTime;
    public long updateTime;
    public String freezeBalance;
    public String withdrawAmount;
    public String realName;
    public String bankName;
    public String bankCard;
    public String bankCode;
    public String withdrawInfo;
    public String outerTransactionSn;
    public int preferred;
    /**
     * Holds the same four bank fields as the flat ones above in a nested Serializable object;
     * nothing here keeps the two copies in step.
     */
    public WithdrawInfoModelBean withdrawInfoModel;


    public static class WithdrawInfoModelBean implements Serializable {
        public String realName;
        public String bankName;
        public String bankCard;
        public String bankCode;

    }
}
