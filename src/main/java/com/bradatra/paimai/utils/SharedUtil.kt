/*
 * Keeps the location-request time, cycle and mode in SPUtils storage under fixed keys, using
 * App.getInstance() as context.
 */
package com.bradatra.paimai.utils

import com.bradatra.paimai.App
import com.lib.utils.util.SPUtils

/**
 * SP操作工具
 */
public object SharedUtil {

    /**
     * Returns 0 when no time was stored or after resetLastRequestLocationTime.
     */
    fun getLastRequestLocationTime(): Long {
        return SPUtils.get(App.getInstance(), "KEY_LAST_REQUEST_LOCATION_TIME", 0L) as Long;
    }

    /**
     * Stores the current time in epoch milliseconds.
     */
    fun setLastRequestLocationTime() {
        SPUtils.put(App.getInstance(), "KEY_LAST_REQUEST_LOCATION_TIME", System.currentTimeMillis())
    }

    fun resetLastRequestLocationTime() {
        SPUtils.put(App.getInstance(), "KEY_LAST_REQUEST_LOCATION_TIME", 0L)
    }

    /**
     * Returns -1 when no cycle has been stored.
     */
    fun getRequestLocationCycle(): Int {
        return SPUtils.get(App.getInstance(), "KEY_REQUEST_LOCATION_CYCLE", -1) as Int;
    }

    fun setRequestLocationCycle(updateCycle: Int) {
        SPUtils.put(App.getInstance(), "KEY_REQUEST_LOCATION_CYCLE", updateCycle);
    }

    fun getRequestLocationMode(): String {
        return SPUtils.get(App.getInstance(), "KEY_REQUEST_LOCATION_MODE", "").toString();
    }

    fun setRequestLocationMode(mode: String) {
        SPUtils.put(App.getInstance(), "KEY_REQUEST_LOCATION_MODE", mode);
    }
}
