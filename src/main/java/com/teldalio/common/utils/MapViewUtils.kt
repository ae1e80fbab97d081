/*
 * Checks whether the Baidu or Gaode (AutoNavi) map apps are installed by looking up their package
 * names, and opens a location in either app through its URI scheme. All checks funnel through one
 * package lookup that turns any failure into false. Both open methods catch every exception and
 * only log it, so callers get no signal when the app cannot be launched.
 */
package com.teldalio.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.util.Log

object MapViewUtils {

    /**
     * 判断是否安装了指定包名的应用
     */
    fun checkMapAppsIsExist(context: Context, packagename: String): Boolean {
        // Stays null unless the lookup succeeds, and the final null test is the result.
        var packageInfo: PackageInfo? = null
        try {
            // Flag 0 asks for no extra package details; for a package that is not installed,
            // PackageManager throws NameNotFoundException instead of returning null.
            packageInfo = context.packageManager.getPackageInfo(packagename, 0)
        } catch (e: Exception) {
            // Any exception from the lookup is treated as "not installed", so this method returns
            // false instead of throwing.
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * 判断是否安装高德地图或者百度地图
     */
    fun checkIsInstallMap(context: Context): Boolean {
        // Short-circuit OR: the Gaode package is looked up only when the Baidu lookup returns
        // false.
        return checkMapAppsIsExist(context, "com.baidu.BaiduMap") || checkMapAppsIsExist(
            context,
            "com.autonavi.minimap",
        )
    }

    /**
     * 是否安装高德地图
     */
    fun checkIsInstallGaodeMap(context: Context): Boolean {
        return checkMapAppsIsExist(context, "com.autonavi.minimap")
    }

    /**
     * 是否安装百度地图
     */
    fun checkIsInstallBaiduMap(context: Context): Boolean {
        return checkMapAppsIsExist(context, "com.baidu.BaiduMap")
    }

    /**
     * 调起百度地图
     */
    fun openBaiduMap(context: Context, lat: Double, lng: Double, address: String) {
        try {
            val intent = Intent()
            intent.data =
                Uri.parse(
                    "baidumap://map/geocoder?location=${lat},${lng}&src=andr.baidu.openAPIdemo",
                )
            // When no activity handles the URI, startActivity throws ActivityNotFoundException,
            // which the catch below only logs.
            context.startActivity(intent)
        } catch (error: Exception) {
            Log.d("MapViewUtils", error.toString())
        }
    }

    /**
     * 调起高德地图
     */
    fun openGaodeMap(context: Context, lat: Double, lng: Double, address: String) {
        try {
            val intent1 =
                Intent.getIntent("androidamap://viewMap?sourceApplication=test&poiname=${Uri.encode(address)}&lat=${lat}&lon=${lng}&dev=0")
            context.startActivity(intent1) //启动调用
        } catch (error: Exception) {
            Log.d("MapViewUtils", error.toString())
        }
    }
}
