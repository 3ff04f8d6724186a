/*
 * Holds what a swipe control shows: optional text, an icon drawable, its content-description
 * string and a loading flag.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class SwipeUi(
    val text: String?,
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescRes: Int,
    val isLoading: Boolean
)
