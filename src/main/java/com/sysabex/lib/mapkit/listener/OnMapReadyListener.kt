/*
 * Callback passed to getMapAsync; its one method carries no map argument.
 */
package com.sysabex.lib.mapkit.listener

interface OnMapReadyListener{
    fun onMapReady()
}
