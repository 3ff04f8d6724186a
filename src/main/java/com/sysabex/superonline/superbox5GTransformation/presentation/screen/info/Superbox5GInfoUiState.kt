/*
 * Holds everything the 5G info screen shows: texts for the eligible and not-eligible cases, the
 * texts currently displayed, a loading flag, a query id, error dialog content, and the primary
 * button's action.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info

/**
 * Every field has a default, so a no-argument instance is a valid starting state. The error dialog
 * texts are nullable even though they default to empty, so readers of them must handle null.
 */
data class Superbox5GInfoUiState(
    val keyUAG : String = "",
    val keySuperbox : String = "",
    val eligibleTitle : String = "",
    val notEligibleTitle : String = "",
    val eligibleDescription : String = "",
    val notEligibleDescription : String = "",
    val eligiblePrimaryButtonText: String = "",
    val notEligiblePrimaryButtonText : String = "",
    val notEligiblePrimaryButtonUrl : String = "",
    val title: String = "",
    val description: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonText: String = "",
    val infoText: String = "",
    val isLoading: Boolean = false,
    val queryId: Long = 0L,
    
    // Error dialog fields
    val errorPopUpTitle: String? = "",
    val errorPopUpButtonText: String? = "",
    val errorMessage: String? = "",
    val showErrorDialog: Boolean = false,

    val primaryAction: InfoPrimaryAction = InfoPrimaryAction.None
)
