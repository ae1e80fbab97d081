/*
 * Five summary figures, all kept as strings rather than numbers.
 */
package com.teldalio.warehouse.model;

public class MoneyMode {
    public String invited_count;
    public String customer_buy_count;
    public String total_changed;
    public String toatl_available;
    public String total_handing;
}
