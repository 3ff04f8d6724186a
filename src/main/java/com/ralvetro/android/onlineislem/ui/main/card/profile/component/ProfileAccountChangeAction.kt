/*
 * Click handler for the profile account-change button that logs an analytics event, asks the
 * accounts sheet view model for the other accounts, then opens the modal bottom sheet.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.material.ModalBottomSheetState
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileAccountChangeAction(
    private val accountsSheetViewModel: AccountsSheetViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_profil_hesap_degistir_button_click)
        accountsSheetViewModel.getOtherAccountList()
        // The data request is issued before the sheet opens, and show() suspends while the sheet
        // animates, so it runs in a coroutine on the supplied scope.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
