/*
 * Response wrapper whose data reuses the nested PayOrderBean.PayBean type of PayModel.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

public class PayOrderModel extends BaseBean {

    public PayModel.PayOrderBean.PayBean data;


}
