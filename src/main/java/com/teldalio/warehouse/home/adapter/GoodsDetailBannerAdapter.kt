/*
 * Shows a list of image url strings as banner pages, loading each one with Glide into the page's
 * image view; the pages have no click action.
 */
package com.teldalio.warehouse.home.adapter

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GoodsDetailBannerAdapter(val bannerList:MutableList<String>):BannerImageAdapter<String>(bannerList) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // With a null holder there is nothing to bind into.
        if (holder == null) {
            return
        }
        Glide.with(holder.itemView.context).load(data?:"").into(holder.imageView)
    }
}
