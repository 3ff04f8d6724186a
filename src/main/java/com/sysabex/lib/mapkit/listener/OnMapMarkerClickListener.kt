package com.sysabex.lib.mapkit.listener

/**
 * Marker interface with no methods, used only as a type.
 */
interface OnMapMarkerClickListener
