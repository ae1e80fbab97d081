/*
 * Immutable goods record grouping a category name, display name, thumb and SkuBean list.
 */
package com.teldalio.warehouse.trade.model

data class GoodsBean(val categoryName:String,val goodsId:String,val name:String,val skuList:List<SkuBean>,val thumb:String)
