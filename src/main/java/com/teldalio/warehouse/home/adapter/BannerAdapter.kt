/*
 * Shows banner items as carousel pages. Each page loads the item's picture with Glide into the
 * holder's image view. Tapping the page opens the item's url in WebViewActivity, titled with the
 * item's name.
 */
package com.teldalio.warehouse.home.adapter

import com.bumptech.glide.Glide
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.home.model.BannerItemBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter(val bannerList:MutableList<BannerItemBean>):BannerImageAdapter<BannerItemBean>(bannerList) {
    override fun onBindView(holder: BannerImageHolder?, data: BannerItemBean?, position: Int, size: Int) {
        // A null holder has no views to bind, so the page is left as it is.
        if (holder == null) {
            return
        }
        Glide.with(holder.itemView.context).load(data?.picture).into(holder.imageView)
        holder.itemView.setOnClickListener { view ->
            val url = data?.url
            // A null or blank url, such as "  ", makes the tap do nothing.
            if (url.isNullOrBlank()) {
                return@setOnClickListener
            }
            WebViewActivity.openUrl(view.context, url, data?.name ?: "")
        }
    }
}
