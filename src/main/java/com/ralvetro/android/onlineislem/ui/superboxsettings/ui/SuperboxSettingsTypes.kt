package com.ralvetro.android.onlineislem.ui.superboxsettings.ui

import androidx.annotation.StringDef

/**
 * The settings that a deep link's `type` may open directly; any other value opens the menu
 * (see SuperBoxSettingsNavGraph).
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SuperboxSettingsTypes.CHANGE_PASSWORD,
    SuperboxSettingsTypes.CHANGE_NAME,
    SuperboxSettingsTypes.IMPROVEMENT_NETWORK
)
annotation class SuperboxSettingsTypes {
    companion object {
        const val CHANGE_PASSWORD = "changePassword"
        const val CHANGE_NAME = "changeName"
        const val IMPROVEMENT_NETWORK = "improvementNetwork"
    }
}
