/*
 * Carries one nullable tag of any type; getMarkerList returns these, and info-window click
 * listeners receive them.
 */
package com.sysabex.lib.mapkit

data class MyMarker(
    val tag: Any?
)
