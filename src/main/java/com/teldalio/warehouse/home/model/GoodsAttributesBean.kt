/*
 * Pairs an attribute name with its values; only the name can be reassigned.
 */
package com.teldalio.warehouse.home.model

data class GoodsAttributesBean(
    var attributeName: String,
    val attributeValues: List<AttributeValuesBean>,
)
