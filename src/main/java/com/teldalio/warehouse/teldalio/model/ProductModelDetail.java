/*
 * Reply carrying only the retCode and errorMsg inherited from BaseBean; it adds no fields.
 */
package com.teldalio.warehouse.teldalio.model;

public class ProductModelDetail extends BaseBean {
}
