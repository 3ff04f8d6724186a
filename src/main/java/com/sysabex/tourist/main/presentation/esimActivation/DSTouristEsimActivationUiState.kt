/*
 * Holds what one eSIM activation screen shows: a loading flag, the step's texts and media, and the
 * texts and visibility flags of a close-confirmation dialog and an error dialog.
 */
package com.sysabex.tourist.main.presentation.esimActivation

/**
 * Every field has a default, so a call with no arguments gives a state that is not loading and
 * shows neither dialog; copy() can change single fields.
 */
data class DSTouristEsimActivationUiState(
    var isLoading: Boolean = false,
    val eSimActivationStep: String? = null,
    val eSimActivationIntroCount: String? = null,
    val eSimActivationDescriptions: List<String> = listOf(),
    val eSimActivationTitle: String = "",
    val eSimActivationImage: String? = null,
    val eSimActivationVideoLink: String? = null,
    val eSimActivationButton: String? = null,
    val esimInfo: EsimInfo? = EsimInfo(),
    val closeDialogTitle: String = "",
    val closeDialogDesc: String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = "",
    val showCloseDialog : Boolean = false,
    val errorTitle: String = "",
    val errorDescription: String = "",
    val errorButtonLabel: String = "",
    val generalErrorMessage: String = "",
    val showErrorDialog : Boolean = false
)
