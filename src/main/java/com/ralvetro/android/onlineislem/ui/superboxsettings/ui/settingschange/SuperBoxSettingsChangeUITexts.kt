/*
 * Groups the display strings of the settings-change screen into one immutable value, which
 * SuperBoxSettingsChangeUIState carries in its uiTexts field.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

/**
 * Every field defaults to an empty string, so a default instance shows no text until real values
 * are supplied.
 */
data class SuperBoxSettingsChangeUITexts(
    val generalInfoText: String = "",
    val selectedProductTitle: String = "",
    val selectedNetworkTitle: String = "",
    val selectedNetworkHintText: String = "",
    val selectedNetworkErrorText: String = "",
    val changeNetworkTitle: String = "",
    val characterRulesText: String = "",
    val allowedCharacterText: String = "",
    val newNetworkSettingsHintText: String = "",
    val changeNetworkSettingsWarningText: String = "",
    val changeNetworkSettingsInfoText: String = "",
    val networkImprovementProgressText: String = "",
    val buttonText: String = ""
)
