package com.ralvetro.android.onlineislem.model

import androidx.annotation.DrawableRes

/**
 * One launcher shortcut that ShortcutHelper publishes: its id, the label shown under the icon,
 * the deep link it opens and its icon.
 */
data class ShortcutItem(
    val id: String,
    val label: String,
    val uri: String,
    @DrawableRes val iconRes: Int
)
