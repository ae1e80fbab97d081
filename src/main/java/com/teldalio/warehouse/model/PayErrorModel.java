package com.teldalio.warehouse.model;

/**
 * 支付失败*
 */
public class PayErrorModel {
}
