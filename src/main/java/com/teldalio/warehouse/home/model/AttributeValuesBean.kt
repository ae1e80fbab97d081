/*
 * Holds a single attribute value string, used inside a goods attribute's value list.
 */
package com.teldalio.warehouse.home.model

data class AttributeValuesBean(
    val attributeValue: String,
)
