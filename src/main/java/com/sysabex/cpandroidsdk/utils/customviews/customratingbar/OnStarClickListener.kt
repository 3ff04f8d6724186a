package com.sysabex.cpandroidsdk.utils.customviews.customratingbar

/** Told which view was clicked and the rating (1 based) that the click chose. */
interface OnStarClickListener {
    fun onEvent(id: Int, value: Float)
}
