/*
 * Shows a single location on an AMap 2D map, reached through the CLOUD_STORE_MAP route with
 * "location" and "address" intent extras. initView parses the location, centres the camera on it
 * and places a marker there. It also wires the title-bar button to a bottom popup that offers
 * navigation in an external map app. The activity's own lifecycle callbacks drive the MapView, and
 * onResume shows the button only when MapViewUtils reports that a map app is installed.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.utils.MapViewUtils
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.ActivityMapBinding
import com.teldalio.warehouse.cloud.dialog.OpenMapBottomPopup
import com.lxj.xpopup.XPopup

@Route(path = Routers.CLOUD_STORE_MAP)
class MapViewActivity : BaseActivity<ActivityMapBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_map
    }

    override fun initView() {
        super.initView()
        val location = intent.getStringExtra("location")
        val address = intent.getStringExtra("address")
        val latLon = location?.split(",")
        // With a missing extra or no comma, initView stops here, before the button text, camera
        // and marker are set.
        if (latLon == null || latLon.size < 2) return
        mRightTitle?.let {
            it.text = "导航"

            it.setOnClickListener {
                XPopup.Builder(this@MapViewActivity).autoOpenSoftInput(false).asCustom(
                    OpenMapBottomPopup(
                        this@MapViewActivity,
                        latLon[1].toDouble(),
                        latLon[0].toDouble(),
                        address
                    )
                ).show()
            }
        }

        // The MapView must get onCreate before its map is used. onResume, onPause,
        // onSaveInstanceState and onDestroy are forwarded below.
        findViewById<MapView>(R.id.map_view).onCreate(mSavedInstanceState)

        val map = findViewById<MapView>(R.id.map_view).map
        // Zoom 13, tilt 0 and bearing 30 degrees, centred on the parsed point.
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(
                    latLon[1].toDouble(),
                    latLon[0].toDouble()
                ), 13f, 0f, 30f
            )
        )
        // map may be null, and then the camera move and the marker are both skipped.
        map?.moveCamera(update)

        // 初始点
        val latLng = LatLng(latLon[1].toDouble(), latLon[0].toDouble())
        map?.addMarker(
            MarkerOptions().position(
                latLng
            )
        )
    }

    override fun onResume() {
        super.onResume()
        this.findViewById<MapView>(R.id.map_view).onResume()
        mRightTitle?.let {
            // This is checked on every resume, so coming back after installing or removing a map
            // app updates the button.
            if (MapViewUtils.checkIsInstallMap(this)) {
                it.visible()
            } else {
                it.gone()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        this.findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The MapView is torn down before the activity's own teardown runs.
        this.findViewById<MapView>(R.id.map_view).onDestroy()
        super.onDestroy()
    }
}
