/*
 * Builds a no-argument click action that closes the accounts bottom sheet and opens the
 * add-account flow through a deep link. The hide runs in a launched coroutine, so the redirect
 * starts without waiting for the sheet animation to finish.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.util.AccountUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetHideAndRedirectAction(private val coroutineScope:CoroutineScope, private val localContext:Context, private val sheetState: ModalBottomSheetState, private val uiState:State<AccountListBottomSheetUiState> ) :
    () -> Unit {
    override fun invoke() {
        // Launching here lets invoke() return at once instead of suspending on the hide animation.
        coroutineScope.launch {
            sheetState.hide()
        }
        // Opens the add-account flow for the clicked account's type
        localContext.redirectDeeplink(getDeepLinkForGoingToAddAccountScreen(AccountUtils.isMsisdnOtherAccount(
            uiState.value.clickedAccountMsisdn.orEmpty()), uiState.value.accountTypeSelectionScreenDeeplink))
    }

}
