/*
 * Gets the device's location, turns it into a province and city, and passes all three to an
 * OnLocationListener. startLocation first checks the stored request cycle. It then answers from
 * the companion cache if a location is held, or else asks for location permissions through
 * PermissionGen. openAccessCoarseLocation starts updates from one provider. Each update is
 * geocoded on a worker thread, cached in the companion object shared by all instances, and
 * reported on the UI thread, and then updates are removed; destroy clears that cache.
 */
package com.bradatra.paimai.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.bradatra.paimai.utils.SharedUtil
import com.lib.base.CustomMaterialDialog
import com.lib.utils.util.ToastUtils
import com.rennolix.library.util.MobileUtil
import com.rennolix.library.util.NetworkUtils
import java.io.IOException
import java.util.Locale
import kr.co.namee.permissiongen.PermissionGen

class LocationManager(val activity: Activity) : LocationListener {

    /**
     * Set this before startLocation, because a cached location is delivered synchronously inside
     * that call.
     */
    var locationListener: OnLocationListener? = null
    private var locationManager: android.location.LocationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    fun startLocation() {
        // When the cycle has not elapsed, the call does nothing and the listener is never called.
        if (checkRequestLocation()) {
            var isReturn = false

            // The cache lives in the companion object, so a location found by any instance is
            // reused here without asking for permission again.
            if (location != null) {
                locationListener?.onLocation(location!!, province, city)
                isReturn = true
            }

            if (!isReturn) {
                // Only the request is sent here; the result reaches PermissionGen through
                // onRequestPermissionsResult, which the Activity has to forward.
                PermissionGen
                    .with(activity)
                    .addRequestCode(REQUESST_CODE)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .request()
            }
        }
    }

    // True when no request was recorded yet or the configured request cycle (seconds) has elapsed
    private fun checkRequestLocation(): Boolean {
        val lastRequestLocationTime = SharedUtil.getLastRequestLocationTime()
        val now = System.currentTimeMillis()
        if (lastRequestLocationTime == 0L) {
            return true
        } else {
            // A stored time later than now, as after the device clock is set back, also counts as
            // due.
            if (lastRequestLocationTime > now) {
                return true
            } else {
                val requestLocationCycle = SharedUtil.getRequestLocationCycle()
                // A cycle of -1 blocks every further request once one has been recorded.
                if (requestLocationCycle == -1) {
                    return false
                } else {
                    // The cycle is in seconds: with 300 stored and 200 seconds elapsed, 200000 >
                    // 300000 is false, so no request is made.
                    return (now - lastRequestLocationTime) > requestLocationCycle * 1000
                }
            }
        }
    }

    fun openAccessCoarseLocation() {
        location()
    }

    @SuppressLint("MissingPermission")
    private fun location() {
        if (checkLocationService()) {
            // The network provider is used whenever a connection exists and it is enabled, and GPS
            // otherwise.
            val provide = if (NetworkUtils.isNetworkAvailable(activity)
                && locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                android.location.LocationManager.NETWORK_PROVIDER
            } else {
                android.location.LocationManager.GPS_PROVIDER
            }
            // Updates come at most every 5000 ms, and only after the device has moved at least 10
            // metres.
            val minTime = (5 * 1000).toLong()
            // Passing this as the listener routes updates to onLocationChanged until stop removes
            // them.
            locationManager.requestLocationUpdates(provide, minTime, 10f, this)
        } else {
            // With neither provider enabled, a toast is shown and the system location settings
            // screen is opened; no updates are requested.
            ToastUtils.showLongToast(activity, "无法定位，请打开定位服务")
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        }
    }

    private fun checkLocationService(): Boolean {
        return (locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))
    }

    fun failOpenAccessCoarseLocation() {
        // The first button only dismisses the dialog; the second opens the app settings through
        // MobileUtil and then dismisses it.
        val dialog = CustomMaterialDialog(activity)
        dialog.content("使用海鲜一元拍，需开启“位置权限”以确保正常拍卖及账号信息安全")
        dialog.btnText("知道了", "去开启")
        dialog.setOnBtnClickL(OnBtnClickL {
            dialog.dismiss()
        }, OnBtnClickL {
            MobileUtil.launchSetting(activity)
            dialog.dismiss()
        })
        dialog.show()
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        PermissionGen.onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
    }

    fun geocoder(location: Location) {
        val gc = Geocoder(activity, Locale.getDefault())
        try {
            // Asks for at most one address; a null or empty list and an IOException all still
            // report the location, with empty province and city.
            val locationList = gc.getFromLocation(
                location.latitude,
                location.longitude, 1
            )
            if (locationList != null && locationList.isNotEmpty()) {
                val address = locationList[0]
                var province = address.adminArea;
                var city = address.locality;
                // Null or empty fields become "" so the listener and the cache always get non-null
                // strings.
                if (TextUtils.isEmpty(province)) province = "";
                if (TextUtils.isEmpty(city)) city = "";
                LocationManager.province = province
                LocationManager.city = city

                activity.runOnUiThread { locationListener?.onLocation(location, province, city) }
                // Updates are removed on every path once a location has been reported, so each
                // registration is meant to produce one callback.
                stop()
            } else {
                activity.runOnUiThread { locationListener?.onLocation(location, "", "") }
                stop()
            }
        } catch (e: IOException) {
            e.printStackTrace();
            activity.runOnUiThread { locationListener?.onLocation(location, "", "") }
            stop()
        }
        // This is set only after the listener call has been posted. Later startLocation calls reuse
        // it instead of locating again.
        LocationManager.location = location
    }

    fun stop() {
        locationManager.removeUpdates(this)
    }

    fun destroy() {
        // Clears the shared cache so that the next startLocation goes through the permission
        // request and provider lookup again, subject to the request cycle.
        location = null
        province = ""
        city = ""
    }

    override fun onLocationChanged(location: Location?) {
        if (null != location) {
            // The geocoder may block on the network, so it runs off the main thread and the
            // listener is called back on it.
            Thread { geocoder(location) }.start()
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }

    interface OnLocationListener {

        fun onLocation(location: Location, province: String, city: String)

    }

    companion object {
        /**
         * Shared by every instance and kept for the life of the process until destroy resets it.
         */
        var location: Location? = null
        var province: String = ""
        var city: String = ""

        /**
         * Request code that PermissionGen attaches to the location permission request.
         */
        const val REQUESST_CODE = 200
    }

}
