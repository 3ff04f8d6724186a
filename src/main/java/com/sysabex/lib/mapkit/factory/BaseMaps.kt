package com.sysabex.lib.mapkit.factory

import android.content.Context

/**
 * Base of the Google and Huawei implementations; the camera move is the one member they share
 * through super.
 */
abstract class BaseMaps(context: Context) : Maps {
    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {}
}
