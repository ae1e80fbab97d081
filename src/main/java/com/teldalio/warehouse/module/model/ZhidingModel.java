/*
 * Holds name, days, price, product_id and day, all as Strings.
 */
package com.teldalio.warehouse.module.model;

public class ZhidingModel {

    public String name;
    public String days;
    public String price;

    public String product_id;

    public String day;

    /**
     * Builds a readable string from name, days and price only; product_id and day are left out,
     * and null fields print as null.
     */
    @Override
    public String toString() {
        return "ZhidingModel{" +
                "name='" + name + '\'' +
                ", days='" + days + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
