package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.account.util.AccountType
import com.ralvetro.data.util.AccountUtils

/**
 * Dismisses the security dialog and requests the communication number for the first other-SOL account.
 */
internal class RequestCommunicationNumberAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The dialog is closed before the request. With no other-SOL account, an empty msisdn is
        // sent.
        activity.mainViewModel.updateSwitchAccountSecurityDialogState(false)
        activity.accountsSheetViewModel.getCommunicationNumber(
            AccountType.OTHER_SOL_TYPE.typeName,
            (AccountUtils.firstOtherSolAccount?.msisdn).orEmpty()
        )
    }
}
