/*
 * Closed set of app bar actions: opening the landing screen or switching to a new MainScreen mode.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import com.ralvetro.core.MainScreen

sealed class AppBarAction {
    data object OpenLandingScreen : AppBarAction()
    data class OnModeChange(val newMode: MainScreen) : AppBarAction()
}
