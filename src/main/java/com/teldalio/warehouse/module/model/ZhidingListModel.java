/*
 * Holds one product entry with price strings, a product_id, service_type and id, plus two separate
 * ZhidingModel lists, pricelist and price_list.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

public class ZhidingListModel {

    public String detail;
    public String price;
    public String origin_price;

    public List<ZhidingModel> pricelist;
    public List<ZhidingModel> price_list;

    public String product_id;

    public String create_at;

    public String vip_fee;

    /**
     * Two String fields declared together, name and day.
     */
    public String name,day;

    public int service_type;

    public int id;

}
