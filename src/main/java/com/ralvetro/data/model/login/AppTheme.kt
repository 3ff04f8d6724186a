/*
 * Holds one theme's settings as immutable values: an id, club name, icon URL strings, color
 * strings in start/end pairs, and boolean flags.
 */
package com.ralvetro.data.model.login

/**
 * Every property has a default, so AppTheme() gives null id and strings and false flags; copy()
 * changes single fields.
 */
data class AppTheme(
    val themeId: Int? = null,
    val clubName: String? = null,
    val clubModuleIconUrlPrefix: String? = null,
    val clubToggleIconUrl: String? = null,
    val clubProfileSettingBottomIconUrl: String? = null,
    val useSecondaryColorForText: Boolean  = false,
    val useSecondaryColorForIcon: Boolean  = false,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val remainingUsageDataStartColor: String? = null,
    val remainingUsageDataEndColor: String? = null,
    val remainingUsageSmsStartColor: String? = null,
    val remainingUsageSmsEndColor: String? = null,
    val remainingUsageVoiceStartColor: String? = null,
    val remainingUsageVoiceEndColor: String? = null,
    val remainingUsageAppsStartColor: String? = null,
    val remainingUsageAppsEndColor: String? = null,
    val primaryGradientStartColor: String? = null,
    val primaryGradientEndColor: String? = null,
    val isStatusBarLight: Boolean  = false
)
