package com.teldalio.warehouse.teldalio.model;

/**
 * Event: a trade was created.
 */
public class TradeCreate {
}
