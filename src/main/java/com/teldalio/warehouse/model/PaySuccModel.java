/*
 * Carries one boolean success flag, set by its only constructor.
 */
package com.teldalio.warehouse.model;

/**
 * 支付成功 刷新page*
 */
public class PaySuccModel {
    public boolean isSucc;

    public PaySuccModel(boolean isSucc) {
        this.isSucc = isSucc;
    }
}
