/*
 * Pre-order summary: goods list, delivery address, fees and a canBuy flag. totalFee and
 * totalGoodsFee are strings, while couponFee and freight are ints.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.module.model.AddressModel;

import java.util.List;

public class OrderPreModel extends BaseBean {

    public OrderPreBean data;

    public class OrderPreBean {

        public String totalFee;
        public String totalGoodsFee;
        public int couponFee;
        public int freight;
        public AddressModel deliveryAddress;
        public List<ProductModel> goodsVOList;
        public boolean canBuy;

    }

}
