/*
 * Displays one image in a zoomable PhotoView, loaded from the "pic" string extra of the launching
 * intent. The activity is reached through the router path on its annotation.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import com.github.chrisbanes.photoview.PhotoView
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderPaymentPicBinding

@Route(path = Routers.TRADE_ORDER_PAYMENT_PIC)
class TradePaymentPicActivity : BaseActivity<ActivityTradeOrderPaymentPicBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_trade_order_payment_pic
    }

    override fun initView() {
        super.initView()

        // getStringExtra returns null when the intent carries no "pic" extra.
        val pic = intent.getStringExtra("pic")
        ImageUtils.loadImage(this, pic, findViewById<PhotoView>(R.id.photo_view))
    }
}
