/*
 * Screen state for choosing an address, holding the address list, the chosen entry, the search
 * text, labels, and flags for loading and two dialogs.
 */
package com.sysabex.acquisition.core.model

/**
 * Every property has a default, so AddressSelectionUiModel() is an empty starting state;
 * selectedIndex starts at -1, which matches no list position. All properties are val, so updates
 * go through copy().
 */
data class AddressSelectionUiModel(
    val addressItemList: List<AddressItem> = listOf(),
    val selectedIndex: Int = -1,
    val searchedText: String = "",
    val isActionButtonEnabled: Boolean = false,
    val backButtonTitle: String = "",
    val searchTitle: String = "",
    val pageDescription: String = "",
    val province: String = "",
    val district: String = "",
    val addressTitle: String = "",
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showConfirmationDialog: Boolean = false,
    val continueButtonText: String = "",
    val errorDialogDescription: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val popupTitle: String = "",
    val popupDescription: String = "",
    val popupOkButtonText: String = "",
    val popupCancelButtonText: String = ""
)
