/*
 * Shows a loading dialog while the state is loading, otherwise the success layout; back and the
 * primary button share one callback, and the state's flag drives navigation to the MpOTP screen.
 */
package com.sysabex.payment.presentation.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.sysabex.payment.R

@Composable
fun TkuPaymentSuccessScreen(
    uiState: TkuPaymentSuccessUiModel,
    onClickPrimaryButton: () -> Unit,
    navigateToMpOTPScreen: () -> Unit
) {
    // Back is always intercepted, so leaving this screen goes through the primary-button callback.
    BackHandler(enabled = true) {
        onClickPrimaryButton()
    }
    // Keyed on the flag, so navigation fires when it turns true, not again on each recomposition
    // while it stays true.
    LaunchedEffect(key1 = uiState.shouldNavigateToMpOTPScreen) {
        if (uiState.shouldNavigateToMpOTPScreen) {
            navigateToMpOTPScreen()
        }
    }

    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else {
        BaseSuccessScreenLayout(
            topImageDrawableRes = R.drawable.topup_success_top_image,
            title = uiState.title,
            description = uiState.description,
            textAlign = TextAlign.Center,
            primaryButtonTitle = uiState.primaryButtonTitle,
            onClickPrimaryButton = onClickPrimaryButton
        )
    }
}
