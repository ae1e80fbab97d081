/*
 * Pairs one id with mutable lists of banner items and brand items.
 */
package com.teldalio.warehouse.home.model

data class IndexMainBean(
    val id: String,
    val banner: MutableList<BannerItemBean>,
    val brandList: MutableList<BrandItemBean>
)
