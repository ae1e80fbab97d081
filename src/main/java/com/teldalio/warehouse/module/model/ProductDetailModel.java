/*
 * A response body for a detail's attributes: data carries a list of groups, and each group is an
 * attribute name with its list of values, readable through the getters.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

/**
 * A goods or auction detail; its attributes are name / values pairs.
 */
public class ProductDetailModel extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<GoodsAttributesBean> goodsAttributes;

        public static class GoodsAttributesBean {
            public String attributeName;
            /**
             * Holds one entry per value of this attribute, for example a colour attribute with the
             * values red and blue.
             */
            public List<AttributeValuesBean> attributeValues;

            public String getAttributeName() {
                return attributeName;
            }

            public List<AttributeValuesBean> getAttributeValues() {
                return attributeValues;
            }

            public static class AttributeValuesBean {
                public String attributeValue;

                public String getAttributeValue() {
                    return attributeValue;
                }
            }
        }
    }
}
