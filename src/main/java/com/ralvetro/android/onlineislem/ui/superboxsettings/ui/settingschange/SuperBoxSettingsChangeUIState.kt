/*
 * Holds the immutable state of a settings-change screen: loading and progress flags, error dialog
 * content, the fetched customer settings, the page type with its texts, and input validation
 * flags. As a data class, each new state can be made with copy() by changing only some fields.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsResponseDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType

/**
 * The defaults describe a starting state: loading is true and no settings are present.
 * isResultSuccess is nullable, so null is a third value apart from true and false. maxInputLength
 * starts at 32 and pageType at WIRELESS_NAME.
 */
data class SuperBoxSettingsChangeUIState(
    val isLoading: Boolean = true,
    val isImprovementInProgress: Boolean = false,
    val isShowErrorDialog: Boolean = false,
    val customerSettings: SuperBoxSettingsResponseDto? = null,
    val toolbarTitle: String = "",
    val pageType: SettingsMenuType = SettingsMenuType.WIRELESS_NAME,
    val uiTexts: SuperBoxSettingsChangeUITexts = SuperBoxSettingsChangeUITexts(),
    val errorMessage: String = "",
    val errorTitle: String = "",
    val errorButtonText: String = "",
    val isResultSuccess: Boolean? = null,
    val updateErrorMessage: String? = null,
    val maxInputLength: Int = 32,
    val isNetworkSettingsInputError: Boolean = false,
    val isSelectedNetworkInputError: Boolean = false
)
