package com.teldalio.warehouse.teldalio.model;

/**
 * Event: a buyback amount was changed.
 */
public class BuybackEditEvent {
}
