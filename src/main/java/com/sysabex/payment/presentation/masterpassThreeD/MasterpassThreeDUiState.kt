/*
 * Holds error text, validation outcome (null while pending) and SDK choice.
 */
package com.sysabex.payment.presentation.masterpassThreeD

data class MasterpassThreeDUiState(
    val errorMessage: String? = null,
    val threeDValidationSuccessful: Boolean? = null,
    val isNewSdk: Boolean = false
)
