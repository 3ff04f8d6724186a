/*
 * Shows the transfer flow's campaign detail step by wrapping a campaign detail screen from another
 * package inside a top bar with a horizontal stepper. The top bar takes its title and nodes from
 * the state, and every click or dismiss callback is passed through to the nested screen unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper

/**
 * A null topBarTitle is shown as an empty string, and onTopBarClick serves as the top bar's back
 * action.
 */
@Composable
fun CampaignDetailScreen(
    modifier: Modifier = Modifier,
    uiState: SolTransferCampaignDetailUiState,
    onCompleteProcessButtonClicked: () -> Unit,
    onDialogButtonClicked: () -> Unit,
    onSpecialCardDialogButtonClicked: () -> Unit,
    onMoreDetailAboutCampaignButtonClicked: () -> Unit,
    onTopBarClick: () -> Unit,
    onDismissOneButtonDialog: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // The viewIdPrefix is a fixed string here, so it does not change with the state.
    TopBarWithHorizontalStepper(
        modifier = modifier,
        viewIdPrefix = "sol-transfer-campaign-detail-screen",
        topBarTitle = uiState.topBarTitle.orEmpty(),
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick,
        content = {
            uiState.campaignDetailUiState?.let {
                // The full package name is needed because this function has the same name, and a
                // bare call would resolve to itself. The nested screen is drawn only while
                // campaignDetailUiState is non-null; otherwise the content area under the stepper
                // stays empty.
                com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailScreen(
                    uiState = it,
                    onCompleteProcessButtonClicked = onCompleteProcessButtonClicked,
                    onMoreDetailAboutCampaignButtonClicked = onMoreDetailAboutCampaignButtonClicked,
                    onDialogButtonClicked = onDialogButtonClicked,
                    navigateToDashboard = navigateToDashboard,
                    onDismissOneButtonDialog = onDismissOneButtonDialog,
                    onSpecialCardDialogButtonClicked = onSpecialCardDialogButtonClicked
                )
            }
        }
    )
}
