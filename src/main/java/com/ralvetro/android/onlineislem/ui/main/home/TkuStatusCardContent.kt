/*
 * Exposes the TKU status card screen as a composable callable object that holds the deeplink and
 * payment callbacks. Each call passes the view model state and both callbacks to
 * TkuStatusCardScreen.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardScreen

/**
 * Both lambdas are stored unchanged and handed to every screen call, so their parameter lists must
 * match the ones TkuStatusCardScreen expects.
 */
internal class TkuStatusCardContent(
    private val maybeShowDialogAndRedirectDeeplink: (
        String?, Boolean, String, String, String?, String?
    ) -> Unit,
    private val launchTkuPaymentFlow: (String?, Double?, String?,
                                       Double?, String?, String?, String?, String?) -> Unit,
) {

    /**
     * The operator modifier lets callers invoke an instance like a composable function.
     */
    @Composable
    operator fun invoke(
        viewModelState: MutableState<BaseCardViewModel?>,
        callbackState: MutableState<() -> Unit>,
    ) {
        // The second parameter of TkuStatusCardScreen is left at its default value
        TkuStatusCardScreen(
            viewModelState = viewModelState,
            maybeShowDialogAndRedirectDeeplink = maybeShowDialogAndRedirectDeeplink,
            launchTkuPaymentFlow = launchTkuPaymentFlow,
        )
    }
}
