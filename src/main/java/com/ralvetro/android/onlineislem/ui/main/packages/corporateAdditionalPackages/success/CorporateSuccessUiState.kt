/*
 * Holds the success screen's texts, each an empty string until the view model fills it from CMS,
 * plus loading and error-dialog flags.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success

data class CorporateSuccessUiState(
    val isLoading: Boolean = false,
    val shouldShowErrorDialog: Boolean? = null,
    val sentForApprovalTitle: String = "",
    val sentForApprovalDescription: String = "",
    val sentForApprovalButtonTitle: String = "",
    val backToHomePageButtonTitle: String = "",
    val packagePurchasedSuccessfulButtonTitle: String = "",
)
