/*
 * Three wireless settings choices, serializable through kotlinx serialization.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu

import kotlinx.serialization.Serializable

@Serializable
enum class SettingsMenuType {
    WIRELESS_NAME,
    WIRELESS_PASSWORD,
    WIRELESS_UPGRADE
}
