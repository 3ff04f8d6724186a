/*
 * Immutable state for a settings-result screen: its menu page, success and loading flags,
 * network-improvement progress, and texts and URLs for two buttons.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult

import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType

/**
 * Defaults describe a successful, idle wireless-name result with every text and URL empty; copy()
 * can change single fields while keeping the rest.
 */
data class SuperBoxSettingsResultUIState(
    val pageType: SettingsMenuType = SettingsMenuType.WIRELESS_NAME,
    val isResultSuccess: Boolean = true,
    val isLoading: Boolean = false,
    val isImprovementInProgress: Boolean = false,
    val errorMessage: String = "",
    val title: String = "",
    val description: String = "",
    val secondaryButtonText: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonUrl: String = "",
    val primaryButtonUrl: String = "",
    val networkImprovementProgressText: String = ""
)
