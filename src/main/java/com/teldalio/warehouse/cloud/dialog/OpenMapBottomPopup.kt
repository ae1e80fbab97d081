/*
 * Offers a bottom popup that opens the given coordinates and address in an installed map app.
 * onCreate shows each map option only when MapViewUtils reports that app as installed. If neither
 * is installed, only the cancel option remains.
 */
package com.teldalio.warehouse.cloud.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.teldalio.common.utils.MapViewUtils
import com.teldalio.warehouse.cloud.R
import com.lxj.xpopup.core.BottomPopupView

class OpenMapBottomPopup(context: Context,private val lat:Double,private val lng:Double,private val address:String?): BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_open_map
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val tvGaode  = findViewById<TextView>(R.id.tv_gaode)
        val tvBaidu  = findViewById<TextView>(R.id.tv_baidu)
        // Installation is checked once, when the popup is created, and is not rechecked on later
        // shows.
        tvGaode.visibility = if(MapViewUtils.checkIsInstallGaodeMap(context)) View.VISIBLE else View.GONE
        tvBaidu.visibility = if(!MapViewUtils.checkIsInstallBaiduMap(context)) View.GONE else View.VISIBLE
        tvGaode.setOnClickListener {
            // A null address is passed as an empty string, and the popup closes right after the
            // map is launched.
            MapViewUtils.openGaodeMap(context,lat,lng,address?:"")
            dismiss()
        }
        tvBaidu.setOnClickListener {
            MapViewUtils.openBaiduMap(context,lat,lng,address?:"")
            dismiss()
        }
    }
}
