package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.account.util.AccountType
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.util.AccountUtils

/**
 * Dismisses the security dialog and opens the form screen for the first other-SOL account.
 */
internal class OpenFormScreenAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The dialog is closed first. With no other-SOL account, the msisdn falls back to an empty
        // string rather than null.
        activity.mainViewModel.updateSwitchAccountSecurityDialogState(false)
        activity.redirectDeeplink(
            activity.accountsSheetViewModel.createDeepLinkForFormScreen(
                AccountType.OTHER_SOL_TYPE.typeName,
                (AccountUtils.firstOtherSolAccount?.msisdn).orEmpty(),
            )
        )
    }
}
