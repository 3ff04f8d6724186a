/*
 * Models which dialog the accounts bottom sheet shows, with None meaning no dialog. Each state
 * carries its text already resolved. Both failure states implement GenericInfoDialog, so code
 * typed against that interface accepts either one.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

sealed class AccountSheetDialogState {
    data object None : AccountSheetDialogState()

    data class RemoveAccountSuccess(
        val title: String,
        val description: String,
        val buttonText: String
    ) : AccountSheetDialogState()

    data class RemoveAccountFail(
        override val title: String,
        override val description: String,
        override val buttonText: String
    ) :
        AccountSheetDialogState(), GenericInfoDialog {


    }

    data class CommunicationNumberFail(
        override val title: String,
        override val description: String,
        override val buttonText: String
    ) : AccountSheetDialogState(), GenericInfoDialog {


    }

    /**
     * Unlike the other states, this one carries three button titles.
     */
    data class SwitchAccountSecurity(
        val title: String,
        val description: String,
        val firstButtonTitle: String,
        val secondButtonTitle: String,
        val thirdButtonTitle: String
    ) : AccountSheetDialogState()
}
