/*
 * Pairs a menu row's label with the settings menu type it stands for.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu

data class MenuItem(
    val title: String,
    val menuType: SettingsMenuType
)
