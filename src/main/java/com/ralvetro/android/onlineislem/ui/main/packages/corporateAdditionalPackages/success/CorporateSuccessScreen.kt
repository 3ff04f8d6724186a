/*
 * Shows the corporate add-on success screen, choosing its texts from the view model's CMS-backed
 * state by whether the request was sent for approval. The system back button is routed to the
 * main-page callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout

@Composable
fun CorporateSuccessScreen(
    model: CorporateSuccessViewModel = hiltViewModel(),
    isSentForApproval: Boolean = false,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onBackToMainPageClick: () -> Unit
) {
    // Catches the system back press while this screen is shown and calls the main-page callback
    // instead.
    BackHandler {
        onBackToMainPageClick()
    }

    // Collecting the StateFlow recomposes the screen whenever the view model publishes new texts.
    val uiState = model.uiState.collectAsState().value

    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.topup_success_top_image,
        title = if (isSentForApproval) uiState.sentForApprovalTitle else uiState.packagePurchasedSuccessfulButtonTitle,
        description = if (isSentForApproval) uiState.sentForApprovalDescription else null,
        primaryButtonTitle = uiState.backToHomePageButtonTitle,
        onClickPrimaryButton = onPrimaryButtonClick,
        secondaryButtonTitle = if (isSentForApproval) uiState.sentForApprovalButtonTitle else null,
        onClickSecondaryButton = onSecondaryButtonClick
    )
}
