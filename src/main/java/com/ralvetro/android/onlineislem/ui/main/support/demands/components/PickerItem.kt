/*
 * Holds one picker row's title, its icon drawable resource and the photo option it selects.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.annotation.DrawableRes

import com.ralvetro.core.model.ProfilePhotoOption

data class PickerItem(val title: String, @DrawableRes val imgRsc: Int, val type: ProfilePhotoOption)
