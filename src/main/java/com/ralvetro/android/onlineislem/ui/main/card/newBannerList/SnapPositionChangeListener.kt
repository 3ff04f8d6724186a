/*
 * Callback interface with one method that takes the new snap position as an Int.
 */
package com.ralvetro.android.onlineislem.ui.main.card.newBannerList

interface SnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
