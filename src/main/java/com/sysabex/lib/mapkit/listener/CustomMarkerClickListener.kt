/*
 * Callback for setOnMarkerClickListener that receives the clicked marker's integer item position.
 */
package com.sysabex.lib.mapkit.listener

interface CustomMarkerClickListener {
    fun clicked(itemPosition: Int)
}
