/*
 * Pairs a title with a select flag, the only field that can change after construction.
 */
package com.teldalio.warehouse.cloud.model

data class GoodsTypeBean(var select: Boolean, val title: String)
