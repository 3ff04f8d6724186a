/*
 * Draws the top-up success screen with the shared success layout, taking its texts from
 * TopupPaymentSuccessUiModel and routing the primary button to the given callback.
 */
package com.sysabex.payment.presentation.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout

@Composable
fun TopupPaymentSuccessScreen(
    uiState: TopupPaymentSuccessUiModel,
    onClickPrimaryButton: () -> Unit,
) {
    // System back calls the same callback as the primary button, so leaving the screen always
    // takes the button's route.
    BackHandler { onClickPrimaryButton() }

    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.topup_success_top_image,
        title = uiState.title,
        description = uiState.description,
        textAlign = TextAlign.Center,
        primaryButtonTitle = uiState.primaryButtonTitle,
        onClickPrimaryButton = onClickPrimaryButton
    )
}
