/*
 * Holds, as one immutable value, what the account list sheet needs to draw itself: loading flags,
 * which dialog is open, the texts for those dialogs and the account the user picked. Because it is
 * a data class, a change is made with copy, passing only the fields that differ, and equality
 * compares every field.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import com.ralvetro.data.model.enums.AccountType

/**
 * Every field has a default, so the no-argument constructor gives an idle state: nothing loading,
 * every boolean false, dialogState set to None. Some texts default to an empty string and are
 * never null, while the others are nullable and default to null, so code reading those must handle
 * the missing case. Dialog visibility is held both by the separate show flags and by dialogState,
 * and copy changes only the fields passed, so updating one does not update the other.
 */
data class AccountListBottomSheetUiState(
    val isLoading: Boolean = false,
    val removeAccountSuccessDialogTitle: String = "",
    val removeAccountSuccessDialogDescription: String = "",
    val removeAccountSuccessDialogButtonText: String = "",
    val removeAccountFailDialogTitle: String = "",
    val isCommunicationNumberRequestSuccess: Boolean = false,
    val communicationNumberFailDialogTitle: String = "",
    val communicationNumber: String = "",
    val errorDialogButtonText: String = "",
    val isOtherAccountRequestLoading: Boolean = false,
    val accountType: AccountType? = null,
    val clickedAccountMsisdn: String? = null,
    val showLogoutDialog: Boolean = false,
    val showDeleteAccountDialog: Boolean = false,
    val selectedMsisdnToBeDeleted: String? = null,
    val showDeleteAccountSuccessDialog: Boolean = false,
    val showDeleteAccountErrorDialog: Boolean = false,
    val addAccountButtonText: String? = null,
    val verifyTimeValue: String? = null,
    val logOutWarningPopupTitle: String? = null,
    val logOutWarningPopupDesc: String? = null,
    val logOutWarningPopupSubmitButton: String? = null,
    val logOutWarningPopupCancelButton: String? = null,
    val accountRemovePopupTitle: String? = null,
    val accountRemovePopupDesc: String? = null,
    val accountRemoveSubmitButton: String? = null,
    val accountRemoveCancelButton: String? = null,
    val accountRemoveSuccessPopupTitle: String? = null,
    val accountRemoveSuccessPopupDesc: String? = null,
    val accountRemoveSuccessSubmitButton: String? = null,
    val accountRemoveFailPopupTitle: String? = null,
    val accountRemoveFailPopupDesc: String? = null,
    val accountRemoveFailSubmitButton: String? = null,
    val accountLogoutButton: String? = null,
    val switchAccountSecurityDialogTitle: String? = null,
    val switchAccountSecurityDialogDescription: String? = null,
    val switchAccountSecurityDialogFirstButtonTitle: String? = null,
    val switchAccountSecurityDialogSecondButtonTitle: String? = null,
    val switchAccountSecurityDialogThirdButtonTitle: String? = null,
    val otherAccountDescription: String? = null,
    val removeSingleAccount: Boolean = false,
    val defaultTitle: String = "",
    val accountTypeSelectionScreenDeeplink: String = "",
    val dialogState: AccountSheetDialogState = AccountSheetDialogState.None
)
