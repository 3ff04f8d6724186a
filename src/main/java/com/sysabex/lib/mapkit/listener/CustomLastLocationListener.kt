/*
 * Reports getCurrentCoordinates results: Double coordinates on success, or a bare failure with no
 * detail.
 */
package com.sysabex.lib.mapkit.listener

interface CustomLastLocationListener {
    fun onSuccess(latitude: Double, longitude: Double)
    fun onFail()
}
