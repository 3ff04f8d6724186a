/*
 * Declares the destinations of the settings flow as serializable route values: a menu, a change
 * page with a name and menu type, and a result page describing the outcome.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.navigation

import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import kotlinx.serialization.Serializable

sealed class SuperBoxSettingsRoutes {
    @Serializable
    data object SuperBoxSettingsMenuRoute: SuperBoxSettingsRoutes()
    /**
     * SettingsMenuType must itself be serializable, or this class fails to compile.
     */
    @Serializable
    data class SuperBoxSettingsChangeRoute(
        val pageName: String,
        val pageType: SettingsMenuType
    ): SuperBoxSettingsRoutes()
    @Serializable
    data class SuperBoxSettingsResultRoute(
        val isSuccess: Boolean,
        val errorMessage: String,
        val pageType: SettingsMenuType,
        val index: Int,
        val ssid: String
    ): SuperBoxSettingsRoutes()
}
